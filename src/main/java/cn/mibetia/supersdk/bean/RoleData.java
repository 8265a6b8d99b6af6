/*
 * Role data type with no fields or methods declared.
 */
package cn.mibetia.supersdk.bean;

public class RoleData {
}
