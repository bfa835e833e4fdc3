package com.weibo.sina;

/**
 * One API's entry in ApiRate's rate-limit list; nothing reads its members.
 */
public class Limits {

}
