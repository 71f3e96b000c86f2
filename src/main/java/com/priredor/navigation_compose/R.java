package com.priredor.navigation_compose;

public final class R {
  private R() {
  }
}
