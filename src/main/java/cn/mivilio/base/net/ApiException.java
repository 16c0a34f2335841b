/*
 * Unchecked exception that carries the server's error message and numeric code.
 */
package cn.mivilio.base.net;

public class ApiException extends RuntimeException {

  private int mCode;

  public ApiException(String message, int code) {
    super(message);
    mCode = code;
  }

  public int getCode() {
    return mCode;
  }
}
