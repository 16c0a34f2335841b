/*
 * Map of request parameters, created only through its Builder because the constructor is private.
 */
package cn.mivilio.user.api;

import java.util.HashMap;

public class ApiParams extends HashMap<String, Object> {

    private ApiParams() {
    }

    public static class Builder {
        private ApiParams mApiParams;

        public Builder() {
            mApiParams = new ApiParams();
        }

        /**
         * A repeated key overwrites the earlier value.
         */
        public Builder addParameter(String key, Object value) {
            mApiParams.put(key, value);
            return this;
        }

        public Builder clearParameter() {
            mApiParams.clear();
            return this;
        }

        /**
         * Both getters return the same live map, not a copy, so later addParameter or
         * clearParameter calls change a map already handed out.
         */
        public ApiParams getApiParams() {
            return mApiParams;
        }

        public ApiParams getApiParamsNull() {
            return mApiParams;
        }
    }

}
