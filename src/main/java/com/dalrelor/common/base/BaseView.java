package com.dalrelor.common.base;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * View side of every contract: presenters bind their subscriptions to the screen's lifecycle
 * through bindAutoDispose.
 */
public interface BaseView {

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
