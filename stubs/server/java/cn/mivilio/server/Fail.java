package cn.mivilio.server;

/** A refused request: its code and msg go into the envelope. */
final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    Fail(String msg) {
        this(Backend.FAIL, msg);
    }
}
