package com.torlanix.data.model.home.productlist

/**
 * The "extensions" part of a compose-by-category answer; nothing reads its contents.
 */
class Extensions
