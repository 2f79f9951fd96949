/*
 * Holds the full string of one custom permission named under the app's package.
 */
package dfcy.com.creditcard;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="dfcy.com.creditcard.permission.JPUSH_MESSAGE";
  }
}
