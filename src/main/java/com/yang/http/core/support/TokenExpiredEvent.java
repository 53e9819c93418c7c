package com.yang.http.core.support;

/**
 * EventBus event: the server refused the stored token.
 */
public class TokenExpiredEvent {
}
