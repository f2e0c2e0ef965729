/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.dalnezo.framework.ads;

public interface YmsdkInterface {
}
