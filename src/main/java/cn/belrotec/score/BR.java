package cn.belrotec.score;

/** The app's binding ids, as data binding generates them: its layouts declare no variables. */
public class BR {
  public static final int _all = 0;
}
