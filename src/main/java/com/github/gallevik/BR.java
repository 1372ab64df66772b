/*
 * Assigns the integer ids 0 to 7 to binding variable names; InnerBrLookup in DataBinderMapperImpl
 * maps these same ids back to their names.
 */
package com.github.gallevik;

public class BR {
  public static final int _all = 0;

  public static final int announcement = 1;

  public static final int device = 2;

  public static final int message = 3;

  public static final int post = 4;

  public static final int reply = 5;

  public static final int vm = 6;

  public static final int vote = 7;
}
