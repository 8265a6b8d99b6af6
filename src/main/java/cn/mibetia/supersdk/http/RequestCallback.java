/*
 * Empty marker interface for HTTP request callbacks.
 */
package cn.mibetia.supersdk.http;

public interface RequestCallback {
}
