/*
 * Builds the list that the control center offers. On creation it puts a fixed set of built-in
 * controls first, then adds one entry for each launchable app of the current user. The list is
 * built off the main thread and published through the wallpapers flow. isLoading is true while
 * this work runs.
 */
package app.controlcenter.main

import android.app.Application
import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.elsanor.controlcenter.phone.ios.model.CategoryResponse
import com.elsanor.controlcenter.phone.ios.model.ItemControl
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.elsanor.controlcenter.phone.ios.util.LauncherUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ControlCenterViewModel(application: Application): AndroidViewModel(application) {
    val appContext: Context get() = getApplication<Application>().applicationContext
    val isEditing = MutableStateFlow(false)
    /**
     * Filled once during construction, on the constructing thread, separately from the coroutine
     * below.
     */
    val installedControls: ArrayList<ItemControl> = ControlCenterUtils.getControlItems(appContext)
    val categories = MutableStateFlow<List<CategoryResponse>>(emptyList())
    val wallpapers = MutableStateFlow<List<Any>>(emptyList())
    val searchQuery = MutableStateFlow("")
    val isLoading = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            isLoading.value= true
            // Runs on the IO dispatcher because querying installed activities and their icons can
            // block. The coroutine then resumes on the viewModelScope dispatcher before it
            // publishes.
            val all = withContext(Dispatchers.IO) {
                val fixedControls = arrayListOf(
                    ItemControl(1),
                    ItemControl(2),
                    ItemControl(3),
                    ItemControl(4),
                    ItemControl(5),
                    ItemControl(10),
                    ItemControl(7),
                    ItemControl(8),
                    ItemControl(9),
                    ItemControl(12),
                )
                // Launchable apps are appended after the fixed controls
                fixedControls.addAll(
                    withContext(Dispatchers.IO) {
                        // With a null package name, LauncherApps returns the launcher activities
                        // of every package for this user, so each launchable app becomes one
                        // entry.
                        appContext.getSystemService(Context.LAUNCHER_APPS_SERVICE)
                            .let { it as LauncherApps }
                            .getActivityList(null, Process.myUserHandle())
                            .map {
                                val className = it.componentName.className
                                val pkg = it.componentName.packageName
                                // Apps without a label get an empty title instead of null.
                                val title = it.label?.toString().orEmpty()
                                val icon = LauncherUtils.findLauncherActivity(appContext, pkg, className)
                                // Every app entry uses id 0, unlike the fixed controls. App
                                // entries are told apart by package and class name instead.
                                ItemControl(0).apply {
                                    this.className = className
                                    this.pkg = pkg
                                    this.title = title
                                    this.itemIcon = icon
                                }
                            }
                    }
                )
                fixedControls
            }
            // The list is published only after every entry is built, so observers see the controls
            // and the apps together. isLoading drops to false right after.
            wallpapers.value = all
            isLoading.value = false
        }
    }
}
