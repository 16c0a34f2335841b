/*
 * Holds a coordinate conversion reply: a status code, a message, and a list of converted points,
 * each a nested Result whose x and y are read-only.
 */
package com.mivilio.domain.address;

import java.util.List;

/**
 * 坐标转换结果，status 为 0 时成功
 */
public class GeoconvResult {
    private int status;
    private String message;
    private List<Result> result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public static class Result {
        // 经度
        private double x;
        // 纬度
        private double y;

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }
}
