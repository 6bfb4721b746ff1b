/*
 * Integer ids of binding variables: the whole-binding id, m and html.
 */
package com.velrobex.mail;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;

  public static final int html = 2;
}
