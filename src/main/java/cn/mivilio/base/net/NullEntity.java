/*
 * Fieldless placeholder for missing data; Gson serializes it as {}.
 */
package cn.mivilio.base.net;

import java.io.Serializable;

/**
 * 空实体
 */
public class NullEntity implements Serializable{
    public NullEntity() {
    }
}
