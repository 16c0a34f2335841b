package cn.mivilio.base.utils.runtimepermissions;

/**
 * 描述:权限回调的结果
 */
enum Permissions {
  /**
   * 权限回调的结果
   */
  GRANTED, DENIED, NOT_FOUND
}
