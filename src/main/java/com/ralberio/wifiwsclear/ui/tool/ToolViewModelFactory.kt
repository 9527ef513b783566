/*
 * Builds a ToolViewModel for every request through an unchecked cast, with its source and
 * repository both on the Default dispatcher.
 */
package com.ralberio.wifiwsclear.ui.tool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

class ToolViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ToolViewModel(ToolDataRepository(ToolDataSource(Dispatchers.Default), Dispatchers.Default)) as T
}
