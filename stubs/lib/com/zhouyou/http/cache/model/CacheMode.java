// Stands in for the RxEasyHttp library (com.zhouyou.http): the cache modes the app names.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    /** Network only; nothing is cached. */
    NO_CACHE,
    /** Network first; on failure the cached copy answers. */
    FIRSTREMOTE,
    /** The cached copy answers first if present, then the network only if its answer differs. */
    CACHEANDREMOTEDISTINCT
}
