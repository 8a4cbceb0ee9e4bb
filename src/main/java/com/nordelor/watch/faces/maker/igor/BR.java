/*
 * Holds integer binding IDs; the only one declared, _all, is zero.
 */
package com.nordelor.watch.faces.maker.igor;

public class BR {
  public static final int _all = 0;
}
