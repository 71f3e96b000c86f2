/*
 * An implementer injects the marked members of the given MainActivity.
 */
package com.priredor.jtemplateapp.mvvm.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
