/*
 * Payment information passed to SdkApi.pay; it declares no fields.
 */
package cn.mibetia.supersdk.open;

public class PayInfo {
}
