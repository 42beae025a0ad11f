/*
 * Holds a signature and a signed flag in a ViewModel, so both survive configuration changes of the
 * owner that shares it.
 */
package com.zenrenix.mlcass.member;

import androidx.lifecycle.ViewModel;

import tool.common.jtool.SignatureData;

/**
 * ViewModel，用于存储和管理签名数据
 */
public final class SignDataViewModel extends ViewModel {

    /**
     * 签名完成状态
     */
    private boolean signed;
    /**
     * 签名数据
     */
    private SignatureData signatureData;


    /**
     * 获取签名完成状态
     *
     * @return 是否已完成签名
     */
    public final boolean isSigned() {
        // False until setSigned(true) is called. It is stored apart from signatureData, so setting
        // either one leaves the other unchanged.
        return this.signed;
    }

    /**
     * 获取签名数据
     *
     * @return 签名数据对象
     */
    public final SignatureData getSignatureData() {
        return this.signatureData;
    }

    /**
     * 设置签名完成状态
     *
     * @param signed 签名完成状态
     */
    public final void setSigned(boolean signed) {
        this.signed = signed;
    }

    /**
     * 设置签名数据
     *
     * @param signatureData 签名数据对象
     */
    public final void setSignatureData(SignatureData signatureData) {
        this.signatureData = signatureData;
    }
}
