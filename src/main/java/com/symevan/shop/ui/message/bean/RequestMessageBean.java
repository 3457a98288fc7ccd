/*
 * Message-list request that adds no fields to NoParamsRequestBean.
 */
package com.symevan.shop.ui.message.bean;

import com.symevan.shop.net.api.NoParamsRequestBean;

public class RequestMessageBean extends NoParamsRequestBean {}
