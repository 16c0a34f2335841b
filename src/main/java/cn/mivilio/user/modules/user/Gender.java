/*
 * Maps the two genders to the string values exchanged with the user API.
 */
package cn.mivilio.user.modules.user;

/**
 * 性别，val 即接口中 UserEntity 的 gender
 */
public enum Gender {
    MALE("MALE"),
    FEMALE("FEMALE");

    private final String val;

    Gender(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
