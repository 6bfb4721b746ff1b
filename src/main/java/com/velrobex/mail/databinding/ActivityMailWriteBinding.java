/*
 * Declares the typed view fields for the activity_mail_write layout and the static factories that
 * inflate it or bind an existing view to it. Each factory without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the layout id to ViewDataBinding's inflateInternal or bind and casts the returned binding to
 * this class. The 42 final view fields are set once, in the constructor, from arguments that a
 * subclass supplies in a fixed order.
 */
package com.velrobex.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.mail.R;
import com.velrobex.mail.ui.mail.MailEditWebView;
import com.noober.background.view.BLTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMailWriteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAttach;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clCc;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final ConstraintLayout clRecipient;

    @NonNull
    public final ConstraintLayout clSent;

    @NonNull
    public final ConstraintLayout clSubject;

    /**
     * etSubjects is the only EditText among these fields.
     */
    @NonNull
    public final EditText etSubjects;

    @NonNull
    public final ImageView ivAddAttach;

    @NonNull
    public final ImageView ivAddCarbon;

    @NonNull
    public final ImageView ivAddCc;

    @NonNull
    public final ImageView ivAddRecipient;

    @NonNull
    public final ImageView ivAttachedTip;

    @NonNull
    public final ImageView ivCcDown;

    @NonNull
    public final ImageView ivMailPw;

    @NonNull
    public final ImageView ivMailText;

    @NonNull
    public final ImageView ivMailTime;

    @NonNull
    public final ImageView ivReceipt;

    @NonNull
    public final ImageView ivRecipientDown;

    @NonNull
    public final ImageView ivUrgent;

    /**
     * The six line fields are typed as plain View, so without a cast only View methods such as
     * visibility changes are available on them.
     */
    @NonNull
    public final View lineAddCc;

    @NonNull
    public final View lineCarbon;

    @NonNull
    public final View lineCc;

    @NonNull
    public final View lineRecipient;

    @NonNull
    public final View lineSent;

    @NonNull
    public final View lineSubject;

    @NonNull
    public final RecyclerView recyclerAttachment;

    @NonNull
    public final RecyclerView rvCarbon;

    @NonNull
    public final RecyclerView rvCc;

    @NonNull
    public final RecyclerView rvRecipient;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCc;

    @NonNull
    public final TextView tvCcTitle;

    /**
     * tvSend is a BLTextView, while the other eight text fields are plain TextView.
     */
    @NonNull
    public final BLTextView tvSend;

    @NonNull
    public final TextView tvSent;

    @NonNull
    public final TextView tvSentTitle;

    @NonNull
    public final TextView tvSizeTip;

    @NonNull
    public final TextView tvSubjectsTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * webContent is typed as the app's own MailEditWebView, so callers reach its methods without a
     * cast.
     */
    @NonNull
    public final MailEditWebView webContent;

    @NonNull
    public final FrameLayout webContentRoot;

    /**
     * Assigns each of the 42 view arguments to the field of the same name, in declaration order,
     * while the first three arguments go only to ViewDataBinding. Many neighbouring parameters
     * share a type, such as the twelve ImageViews, so a caller that passes them out of order still
     * compiles but wires the wrong views.
     */
    public ActivityMailWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAttach, ConstraintLayout clBottom, ConstraintLayout clCc,
        ConstraintLayout clContent, ConstraintLayout clHead, ConstraintLayout clRecipient,
        ConstraintLayout clSent, ConstraintLayout clSubject, EditText etSubjects,
        ImageView ivAddAttach, ImageView ivAddCarbon, ImageView ivAddCc, ImageView ivAddRecipient,
        ImageView ivAttachedTip, ImageView ivCcDown, ImageView ivMailPw, ImageView ivMailText,
        ImageView ivMailTime, ImageView ivReceipt, ImageView ivRecipientDown, ImageView ivUrgent,
        View lineAddCc, View lineCarbon, View lineCc, View lineRecipient, View lineSent,
        View lineSubject, RecyclerView recyclerAttachment, RecyclerView rvCarbon, RecyclerView rvCc,
        RecyclerView rvRecipient, TextView tvCancel, TextView tvCc, TextView tvCcTitle,
        BLTextView tvSend, TextView tvSent, TextView tvSentTitle, TextView tvSizeTip,
        TextView tvSubjectsTitle, TextView tvTitle, MailEditWebView webContent,
        FrameLayout webContentRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAttach = clAttach;
        this.clBottom = clBottom;
        this.clCc = clCc;
        this.clContent = clContent;
        this.clHead = clHead;
        this.clRecipient = clRecipient;
        this.clSent = clSent;
        this.clSubject = clSubject;
        this.etSubjects = etSubjects;
        this.ivAddAttach = ivAddAttach;
        this.ivAddCarbon = ivAddCarbon;
        this.ivAddCc = ivAddCc;
        this.ivAddRecipient = ivAddRecipient;
        this.ivAttachedTip = ivAttachedTip;
        this.ivCcDown = ivCcDown;
        this.ivMailPw = ivMailPw;
        this.ivMailText = ivMailText;
        this.ivMailTime = ivMailTime;
        this.ivReceipt = ivReceipt;
        this.ivRecipientDown = ivRecipientDown;
        this.ivUrgent = ivUrgent;
        this.lineAddCc = lineAddCc;
        this.lineCarbon = lineCarbon;
        this.lineCc = lineCc;
        this.lineRecipient = lineRecipient;
        this.lineSent = lineSent;
        this.lineSubject = lineSubject;
        this.recyclerAttachment = recyclerAttachment;
        this.rvCarbon = rvCarbon;
        this.rvCc = rvCc;
        this.rvRecipient = rvRecipient;
        this.tvCancel = tvCancel;
        this.tvCc = tvCc;
        this.tvCcTitle = tvCcTitle;
        this.tvSend = tvSend;
        this.tvSent = tvSent;
        this.tvSentTitle = tvSentTitle;
        this.tvSizeTip = tvSizeTip;
        this.tvSubjectsTitle = tvSubjectsTitle;
        this.tvTitle = tvTitle;
        this.webContent = webContent;
        this.webContentRoot = webContentRoot;
    }

    /**
     * Binds a view inflated from activity_mail_write, using the default component.
     */
    public static ActivityMailWriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    public static ActivityMailWriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Following LayoutInflater, a true attachToRoot adds the new hierarchy to root; if root is
     * null, attachToRoot has no effect.
     */
    @NonNull
    public static ActivityMailWriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMailWriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from activity_mail_write.
        return (ActivityMailWriteBinding)bind(component, view, R.layout.activity_mail_write);
    }

    @Deprecated
    @NonNull
    public static ActivityMailWriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Delegates with a null parent and attachToRoot false, which is the same path the
        // one-argument inflate takes once it supplies the default component.
        return (ActivityMailWriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail_write, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMailWriteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged to inflateInternal, together with the
        // layout id.
        return (ActivityMailWriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail_write, root, attachToRoot, component);
    }
}
