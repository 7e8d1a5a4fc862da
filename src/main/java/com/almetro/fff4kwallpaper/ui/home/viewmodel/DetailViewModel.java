package com.almetro.fff4kwallpaper.ui.home.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import sharing.StickerRepository;

import packs.PackRepository;

import favorites.FavoritesRepository;

/**
 * Holds the pack repository and detailStore; favoritesRepository is accepted by the constructor
 * but never stored.
 */
public final class DetailViewModel extends AndroidViewModel {
    public final PackRepository packRepository;
    public final StickerRepository detailStore;

    public DetailViewModel(final Application app, final PackRepository packRepository, final FavoritesRepository favoritesRepository, final StickerRepository detailStore) {
        super(app);
        this.packRepository = packRepository;
        this.detailStore = detailStore;
        new MutableLiveData<>();
    }
}
