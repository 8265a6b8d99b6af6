/*
 * Global data type, empty, with no members declared here.
 */
package cn.mibetia.supersdk.bean;

public class GlobalData {
}
