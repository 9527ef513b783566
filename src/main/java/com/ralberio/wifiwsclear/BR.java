package com.ralberio.wifiwsclear;

/**
 * Ids of the data binding variables used in the layouts.
 */
public class BR {
  /**
   * Ids 0 to 2 must stay equal to the keys in DataBinderMapperImpl.InnerBrLookup, which turns them
   * back into these names.
   */
  public static final int _all = 0;
  public static final int data = 1;
  public static final int vm = 2;
}
