/*
 * SDK configuration type, empty, with no members of its own.
 */
package cn.mibetia.supersdk.bean;

public class SDKConfig {
}
