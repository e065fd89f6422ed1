/*
 * Lists the integer ids that name layout variables; setVariable and the binding mapper look
 * variables up by them.
 */
package com.mitetra.app;

/**
 * Kept by hand in the shape data binding generates: the variable ids the bindings use, matching
 * DataBinderMapperImpl.InnerBrLookup and the numeric ids in the BindingImpl setVariable methods.
 */
public class BR {
  /**
   * 0 stands for every variable at once in a change notification.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int council = 2;

  public static final int news = 3;

  public static final int viewModel = 4;

  public static final int vm = 5;

  public static final int wallet = 6;
}
