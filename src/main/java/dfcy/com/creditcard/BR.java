/*
 * Integer ids for bindable properties, one per name, numbered from 0 for _all up to 7 for
 * viewModel.
 */
package dfcy.com.creditcard;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int clickListener = 2;

  public static final int imageUtil = 3;

  public static final int name = 4;

  public static final int str = 5;

  public static final int user = 6;

  public static final int viewModel = 7;
}
