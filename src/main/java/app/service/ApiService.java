/*
 * Declares a Retrofit interface with two GET calls in suspend form, each taking a trailing
 * Continuation. The calls return an ApiResponse that wraps a list of wallpapers or a list of
 * categories.
 */
package app.service;

import retrofit2.http.Query;

import com.elsanor.controlcenter.phone.ios.model.ApiResponse;
import com.elsanor.controlcenter.phone.ios.model.CategoryResponse;
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ApiService {
    /**
     * The limit argument is sent as the limit query parameter, so the caller sets how many items
     * are asked for.
     */
    @retrofit2.http.GET("13384ffc9d8bdb21c53c6f72d46f7866")
    Object getWallpapers(@Query("limit") int limit, Continuation<? super ApiResponse<List<WallpaperResponse>>> continuation);

    @retrofit2.http.GET("5d0cb12f8c9ad6845110317afc6e2183")
    Object getCategories(Continuation<? super ApiResponse<List<CategoryResponse>>> continuation);
}
