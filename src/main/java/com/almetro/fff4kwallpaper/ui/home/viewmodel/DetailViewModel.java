/*
 * Android view model for the detail screen that keeps the pack repository and the permission
 * helper it receives in its constructor, along with the application handed to its base class, and
 * exposes them to callers.
 */
package com.almetro.fff4kwallpaper.ui.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.permission.PermissionHelper;

import app.repository.PackRepository;

import favorites.FavoritesRepository;

/**
 * Holds the pack repository and permissionHelper; favoritesRepository is accepted by the constructor
 * but never stored.
 */
public final class DetailViewModel extends AndroidViewModel {
    /**
     * Public final fields, so callers read the exact references passed to the constructor.
     */
    public final PackRepository repository;
    public final PermissionHelper permissionHelper;

    public DetailViewModel(final Application app, final PackRepository packRepository, final FavoritesRepository favoritesRepository, final PermissionHelper permissionHelper) {
        super(app);
        this.repository = packRepository;
        this.permissionHelper = permissionHelper;
        new MutableLiveData<>();
    }
}
