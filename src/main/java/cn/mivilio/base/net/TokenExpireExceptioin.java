/*
 * Unchecked exception for the token-expired server code, carrying its message and code.
 */
package cn.mivilio.base.net;

public class TokenExpireExceptioin extends RuntimeException {

  private int mCode;

  public TokenExpireExceptioin(String message, int code) {
    super(message);
    mCode = code;
  }

  public int getCode() {
    return mCode;
  }
}
