/*
 * Holds one permission name, prefixed by this package, as a string constant.
 */
package com.lanronor.kidspuzzle4;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "com.lanronor.kidspuzzle4.permission.C2D_MESSAGE";
  }
}
