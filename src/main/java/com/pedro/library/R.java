package com.pedro.library;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int aspectRatioMode = 2130968659;

    public static int isFlipHorizontal = 2130969147;

    public static int isFlipVertical = 2130969148;

    private attr() {
    }
  }

  public static final class id {
    public static int adjust = 2131296342;

    public static int fill = 2131296478;

    public static int none = 2131296644;

    private id() {
    }
  }

  public static final class styleable {
    public static int OpenGlView_aspectRatioMode = 0;

    public static int OpenGlView_isFlipHorizontal = 1;

    public static int OpenGlView_isFlipVertical = 2;

    public static int[] OpenGlView = {
            2130968659, 2130969147, 2130969148
    };

    private styleable() {
    }
  }
}
