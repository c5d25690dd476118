/*
 * Wraps one stored context to hand out the connectivity service, read the text of a single MMS
 * part, build Glide model loaders chosen by mode, look up the fingerprint service and start emoji
 * setup on a background thread. The constructor fixes mode at 12, so buildModelLoader here always
 * takes its default branch. The methods share only the context and mode, and none needs another to
 * have run first.
 */
package smshelper;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.icu.text.BreakIterator;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.ViewFinder;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.EmptyItems;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.goodwy.commons.models.SimpleContact;
import com.goodwy.dalvilor.R;
import com.goodwy.dalvilor.messaging.SmsException;
import com.goodwy.dalvilor.models.Attachment;
import com.goodwy.dalvilor.receivers.MmsSentReceiver;
import diskcache.DiskCachePolicy;
import app.text.InitializerRunnable;
import app.text.NamedThreadFactory;
import app.text.StartupInitializer;
import extensions.DelayUtilsKt;
import functions.ComposableTextSetter;
import helpers.AppSettings;
import helpers.DefaultContactIcon;
import helpers.EventContactConsumer;
import helpers.MmsSupportChecker;
import helpers.NoContactIcon;
import helpers.UnknownContactIcon;
import imageoptions.ImageRequestOptions;
import imageoptions.RequestOptionsBase;
import mms.MmsPartCollector;
import mmsparts.MmsAttachmentPart;
import mmsparts.SmsSendCallback;
import providers.ModelOptionsProvider;
import app.ui.MmsSendRequest;
import app.messaging.MessageUtils;
import app.sms.tasks.IdCollector;
import app.sms.tasks.MultiTask;
import app.ui.lambdas.TextUtils2;
import transforms.CenterCropTransform;
import transforms.DownsampleMode;
import transitions.DrawableTransitions;
import app.dispatch.ColorPicker;
import util.SmsSender;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

public final class SmsMmsHelper implements ContactLoaderFactory, ModelOptionsProvider, StartupInitializer {
    /**
     * The byte array is ignored. Mode is fixed at 12, which no case of buildModelLoader names, so
     * loaders made through this constructor are ContextUriLoader of kind 2.
     */
    public SmsMmsHelper(Context context, byte[] unused) {
        this.mode = 12;
        this.context = context;
    }

    @Override
    public Object get() {
        // The declared return type is Object, so callers must cast the connectivity service again.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    public String readMmsPartText(long partId, ComposableTextSetter reader) {
        Uri uri;
        // When part URIs are supported, the path is built from the Telephony part URI; otherwise
        // the same path is parsed from a literal string.
        if (MmsSupportChecker.supportsPartUri()) {
            uri = Telephony.Mms.Part.CONTENT_URI.buildUpon().appendPath(String.valueOf(partId)).build();
        } else {
            uri = Uri.parse("content://mms/part/" + partId);
        }
        try {
            Closeable openInputStream = this.context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                return "";
            }
            String text;
            try {
                text = (String) reader.invoke(openInputStream);
            } catch (Throwable th) {
                MessageUtils.closeSuppressing(openInputStream, th);
                throw th;
            }
            openInputStream.close();
            return text;
        } catch (IOException unused) {
            return "";
        }
    }

    @Override
    public ModelDataLoader buildModelLoader(ModelLoaderProvider m) {
        // Modes 0 to 2 wrap this helper in a ResIdLoader. Modes 4 and 5 wrap a loader taken from m
        // for AssetFileDescriptor and InputStream data. Modes 3 and 7 give ContextUriLoader kinds
        // 0 and 1, and every other value, including 6 and 12, gives kind 2.
        switch (this.mode) {
            case 0:
                Context context = this.context;
                return new ResIdLoader(context, this);
            case 1:
                Context context2 = this.context;
                return new ResIdLoader(context2, this);
            case 2:
                Context context3 = this.context;
                return new ResIdLoader(context3, this);
            case 3:
                Context context4 = this.context;
                return new ContextUriLoader(context4, 0);
            case 4:
                ModelDataLoader assetLoader = m.build(Integer.class, AssetFileDescriptor.class);
                Context context5 = this.context;
                return new ResIdLoader(context5, assetLoader);
            case 5:
                ModelDataLoader streamLoader = m.build(Integer.class, InputStream.class);
                Context context6 = this.context;
                return new ResIdLoader(context6, streamLoader);
            case 7:
                Context context7 = this.context;
                return new ContextUriLoader(context7, 1);
            default:
                Context context8 = this.context;
                return new ContextUriLoader(context8, 2);
        }
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        // Devices without the fingerprint feature get null rather than a manager, so callers must
        // check the result.
        if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return (FingerprintManager) context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    @Override
    public void initEmojiCompat(ViewFinder viewFinder) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // Zero core threads and a maximum of one means queued tasks run one at a time on a single
        // named thread and wait in the unbounded deque.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), namedThreadFactory);
        // Lets an idle thread end after 15 seconds so nothing lingers once initialization is done.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The runnable receives this helper, the view finder and the executor itself.
        threadPoolExecutor.execute(new InitializerRunnable(this, viewFinder, threadPoolExecutor, 0));
    }
}
