package com.zalletor.sga.attendance;

import androidx.lifecycle.G_2;

import g6.k;

// Maps a message to live data holding whether it is non-null and non-empty.
public final class NonBlankStringMapper extends k implements f6.c_2 {
  public static final NonBlankStringMapper instance = new NonBlankStringMapper(1);

  @Override
  public final Object invoke(Object p1) {
    String str = (String)p1;
    // Only null and "" map to false. The length is checked, not the content.
    boolean nonEmpty = !(str == null || str.length() == 0);
    return (new G_2(nonEmpty));
  }

  public NonBlankStringMapper(int arity) {
    super(arity);
  }
}
