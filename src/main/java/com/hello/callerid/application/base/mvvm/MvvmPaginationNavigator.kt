/*
 * An empty marker interface that adds no methods to its implementers.
 */
package com.hello.callerid.application.base.mvvm

interface MvvmPaginationNavigator
