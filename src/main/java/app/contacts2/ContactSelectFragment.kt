/*
 * Turns View clicks into coroutine channel events and refreshes the contact-selection screen from
 * loaded data. Three identical click-listener classes wrap a lambda as a View.OnClickListener.
 * Three identical ProducerScope extensions forward each click into the channel and suspend until
 * it closes. PeopleLoadHandler applies a loaded people bean to the views in a fixed order, and
 * ErrorToastHandler shows an AppException message as a toast.
 */
package app.contacts2

import android.view.View
import com.velrobex.mail.ui.contacts.bean.ConstactsPeopleBean
import com.velrobex.mail.ui.contacts.bean.ConstactsTopBean
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import me.hy.jetpackmvvm.network.AppException
import recycler.RecyclerUtils
import toast.ToastUtils

public class ContactSelectFragment {

    public class FunctionClickListener2(private val function: (View) -> Unit) : View.OnClickListener {
        public override fun onClick(view: View) {
            function.invoke(view)
        }
    }

    // Sends every click into the producer until it is closed, then removes the listener.
    public suspend fun ProducerScope<View>.SolvaLioProducer(solvaLio: View) {
        // trySend does not suspend, so it can run inside the click callback; its result is
        // ignored, so a click the channel cannot take at once is dropped.
        solvaLio.setOnClickListener { view ->
            if (!isClosedForSend) try {
                trySend(view)
            } catch (unused: CancellationException) {
            }
        }
        // Must stay last: awaitClose suspends until the channel closes or the collector cancels,
        // then clears the listener so the view stops feeding the closed producer.
        awaitClose {
            solvaLio.setOnClickListener(null)
        }
    }

    public suspend fun SolvaLioAction(onClick: (View) -> Unit, view: View) {
        onClick(view)
    }

    internal inner class PeopleLoadHandler : Function1<ConstactsPeopleBean, Unit> {
        override fun invoke(it: ConstactsPeopleBean) {
            bindPeople(it)
            // The top list is replaced only when companyInfo is non-null; otherwise it keeps its
            // earlier contents. A null company name becomes an empty string under the id "-1".
            it.companyInfo?.let {
                topList().clear()
                topList().add(ConstactsTopBean("-1", it.name ?: ""))
                RecyclerUtils.bindAdapter(binding().rvTop, topAdapter())
                binding().rvTop.adapter?.notifyDataSetChanged()
            }
            // The header is refreshed even when there is no company, before the people items,
            // empty state and bottom bar are updated.
            refreshHeader()
            peopleAdapter()?.setItems(it.data)
            updateEmpty()
            updateBottom()
            // Second argument left at its default value.
            updateList(it.data)
        }
    }

    /**
     * Holds no state, so a single object serves every error.
     */
    internal object ErrorToastHandler : Function1<AppException, Unit> {
        override fun invoke(it: AppException) {
            ToastUtils.showToast(it.errorMsg)
        }
    }

    public class FunctionClickListenerAlt(private val function: (View) -> Unit) : View.OnClickListener {
        public override fun onClick(view: View) {
            function.invoke(view)
        }
    }

    /**
     * Same behaviour as SolvaLioProducer.
     */
    public suspend fun ProducerScope<View>.SolvaLioProducerAlt(solvaLio: View) {
        solvaLio.setOnClickListener { view ->
            if (!isClosedForSend) try {
                trySend(view)
            } catch (unused: CancellationException) {
            }
        }
        awaitClose {
            solvaLio.setOnClickListener(null)
        }
    }

    public suspend fun SolvaLioActionAlt(onClick: (View) -> Unit, view: View) {
        onClick(view)
    }

    public class FunctionClickListenerB(private val function: (View) -> Unit) : View.OnClickListener {
        public override fun onClick(view: View) {
            function.invoke(view)
        }
    }

    /**
     * Same behaviour as SolvaLioProducer.
     */
    public suspend fun ProducerScope<View>.SolvaLioProducerB(solvaLio: View) {
        solvaLio.setOnClickListener { view ->
            if (!isClosedForSend) try {
                trySend(view)
            } catch (unused: CancellationException) {
            }
        }
        awaitClose {
            solvaLio.setOnClickListener(null)
        }
    }

    public suspend fun SolvaLioActionB(onClick: (View) -> Unit, view: View) {
        onClick(view)
    }
}
