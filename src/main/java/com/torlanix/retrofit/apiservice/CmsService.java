package com.torlanix.retrofit.apiservice;

/**
 * The CMS server. TorlaNixApp builds it; no call goes through it yet.
 */
public interface CmsService {
}
