// Stand-in for android-networking (not served): request priority (OkHttp has none, so it is not acted on).
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
