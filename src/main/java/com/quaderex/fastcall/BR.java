package com.quaderex.fastcall;

/**
 * Ids of the binding variables, as the bindings pass them to setVariable and notifyPropertyChanged.
 * 0 stands for every property of an observed object.
 */
public class BR {
  public static final int _all = 0;

  public static final int contact = 3;

  public static final int date = 4;

  public static final int phone = 7;

  public static final int record = 9;

  public static final int subTitle = 12;

  /**
   * Bindings compare against 13 as a literal, so this value cannot change alone.
   */
  public static final int viewModel = 13;
}
