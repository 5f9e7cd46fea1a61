package app.service;

import http.QueryParam;

import com.elsanor.controlcenter.phone.ios.model.ApiResponse;
import com.elsanor.controlcenter.phone.ios.model.CategoryResponse;
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;

import java.util.List;

import coroutines.Continuation2;

/**
 * Declares the two GET endpoints as suspend-style calls; each returns an Object and delivers the
 * parsed ApiResponse through the trailing continuation.
 */
public interface ApiService {
    @http.HttpGet("13384ffc9d8bdb21c53c6f72d46f7866")
    Object getWallpapers(@QueryParam("limit") int limit, Continuation2<? super ApiResponse<List<WallpaperResponse>>> continuation);

    @http.HttpGet("5d0cb12f8c9ad6845110317afc6e2183")
    Object getCategories(Continuation2<? super ApiResponse<List<CategoryResponse>>> continuation);
}
