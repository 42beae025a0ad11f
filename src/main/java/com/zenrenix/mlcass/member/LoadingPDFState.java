/*
 * Names three PDF loading states: LOADING, SUCCESS and INITIAL.
 */
package com.zenrenix.mlcass.member;

public enum LoadingPDFState {
    // 加载中
    LOADING,
    // 加载成功
    SUCCESS, INITIAL
}
