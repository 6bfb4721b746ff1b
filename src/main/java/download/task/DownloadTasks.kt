/*
 * Holds three concurrent maps that share one task key: the scope running a download, the file path
 * it writes, and its listener. Entries are registered separately through the put methods and read
 * back by key. removeTask clears all three maps and the DownloadCache entry for that key.
 */
package download.task

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

// 维护 key → path/job/listener 的全局表
internal object DownloadTasks {
    // taskKey -> Job
    private val jobs = ConcurrentHashMap<String, CoroutineScope>()
    // taskKey->正在下载的文件path
    private val paths =ConcurrentHashMap<String,String>()
    //监听器
    private val  listeners = ConcurrentHashMap<String,DownloadListener>()

    fun putPath(key:String,path:String){
        paths[key] = path
    }

    fun putJob(key:String,job: CoroutineScope){
        jobs[key] = job
    }

    fun putListener(key: String,loadListener: DownloadListener){
        listeners[key]=loadListener
    }

    fun getListener(key: String):DownloadListener?{
        return listeners[key]
    }

    /**
     * Returns the backing map itself, so callers see live changes and their changes apply to it
     * directly.
     */
    fun getListeners():ConcurrentHashMap<String,DownloadListener>{
        return listeners
    }

    fun getPath(key:String):String?{
        return paths[key]
    }

    fun getJob(key:String):CoroutineScope?{
        return jobs[key]
    }
    fun cancelJob(key:String){
        val job = jobs[key]
        if (job?.isActive==true){
            job.cancel()
        }
    }

    fun removeTask(key:String){
        // Cancels first, so a running scope is stopped while its reference is still held.
        cancelJob(key)
        removeJob(key)
        listeners.remove(key)
        paths.remove(key)
        DownloadCache.remove(key)
    }

    fun removeJob(key:String){
        jobs.remove(key)
    }


}
