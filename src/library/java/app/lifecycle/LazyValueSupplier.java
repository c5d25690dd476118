/*
 * Builds a value chosen by the kind fixed at construction, switching on it on each call: the unit
 * value, Boolean.TRUE, a mutable state that starts as an empty list, a state registry over an
 * empty map, list serializers over element serializers, an enum serializer assembled from the
 * enum's constants, or a random number. Some kinds only read a composition local and return null,
 * and kind 0 throws. Kinds that construct with new build a fresh object on every call.
 */
package app.lifecycle;

import android.graphics.Bitmap;

import activityresult.ActivityLocals;

import app.setup.Initializer;

import base.Unit;

import collections.ArrayUtils;
import collections.EmptyList;

import contact.serialization.AddressSerializer;
import contact.serialization.EmailSerializer;
import contact.serialization.EventSerializer;
import contact.serialization.GroupSerializer;
import contact.serialization.PhoneSerializer;

import functions.Function0;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jvm.ClassRefs;

import locals.ContextLocals;
import locals.ViewLocals;

import models.BackupType;
import models.EntrySerializer;
import models.MessageBackup;
import models.MessageBackupCompanion;
import models.PartSerializer;
import models.TextBackup;
import models.TextBackupCompanion;

import random.DefaultRandom;
import random.RandomSource;

import runtime.ComposeUtils;
import runtime.DynamicLocal;
import runtime.StaticLocal;

import saveable.SaveableLocals;
import saveable.StateRegistry;

import screens.ScreenLocals;

import serialization.Serializer;
import serialization.ValueSerializer;

import serialization.internal.EnumDescriptor;
import serialization.internal.GeneratedDescriptor;
import serialization.internal.ListSerializer;
import serialization.internal.StringSerializer;

import serializers.ItemSerializer;

public final class LazyValueSupplier implements Function0 {
    /**
     * Selects the branch of invoke; kinds 1, 10 and 18 all give Unit.INSTANCE.
     */
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The initializer only selects kind 18 and is not stored, so invoke returns Unit.INSTANCE.
     */
    public LazyValueSupplier(Initializer initializer) {
        this.kind = 18;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Fails on any call, with a message naming the absent local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                return Unit.INSTANCE;
            case 2: {
                DynamicLocal local = ActivityLocals.LOCAL;
                return null;
            }
            case 3: {
                // builds the enum serializer, naming each constant and attaching its annotations
                BackupType[] backupTypes = BackupType.values();
                // Serial names by position: constant 0 is written as "sms" and constant 1 as
                // "mms"; a constant past the end of this array keeps its own name().
                String[] names = {"sms", "mms"};
                // Neither constant has annotations, so the inner loop below is skipped for both.
                Annotation[][] annotationArr = {null, null};
                GeneratedDescriptor descriptor = new EnumDescriptor("com.goodwy.dalvilor.models.BackupType", backupTypes.length);
                int index = 0;
                for (BackupType backupType : backupTypes) {
                    int nextIndex = index + 1;
                    // getOrNull yields null when index is past the array's end, which triggers the
                    // fallback below.
                    String name = (String) ArrayUtils.getOrNull(index, names);
                    if (name == null) {
                        name = backupType.name();
                    }
                    descriptor.addElement(name, false);
                    Annotation[] elementAnnotations = (Annotation[]) ArrayUtils.getOrNull(index, annotationArr);
                    if (elementAnnotations != null) {
                        for (Annotation annotation : elementAnnotations) {
                            // Annotations attach to the element at the descriptor's current
                            // element index, and its list is created with room for one on first
                            // use.
                            int elementIndex = descriptor.elementIndex;
                            List[] annotationLists = descriptor.annotationLists;
                            List arrayList = annotationLists[elementIndex];
                            if (arrayList == null) {
                                arrayList = new ArrayList(1);
                                annotationLists[descriptor.elementIndex] = arrayList;
                            }
                            arrayList.add(annotation);
                        }
                    }
                    index = nextIndex;
                }
                // Gets the constants in values() order, matching the order in which the
                // descriptor's elements were added.
                ValueSerializer serializer = new ValueSerializer("com.goodwy.dalvilor.models.BackupType", backupTypes);
                serializer.descriptor = descriptor;
                return serializer;
            }
            case 4: {
                // The companion is only read; the result is a new list serializer over entries.
                MessageBackupCompanion companion = MessageBackup.Companion;
                return new ListSerializer(EntrySerializer.INSTANCE);
            }
            case 5: {
                MessageBackupCompanion companion = MessageBackup.Companion;
                return new ListSerializer(PartSerializer.INSTANCE);
            }
            case 6: {
                MessageBackupCompanion companion = MessageBackup.Companion;
                // Kinds 6 and 7 return the same BackupType serializer call and differ only in
                // which companion they read.
                return BackupType.Companion.serializer();
            }
            case 7: {
                TextBackupCompanion companion = TextBackup.Companion;
                return BackupType.Companion.serializer();
            }
            case 8: {
                // random value from 65536 up to Integer.MAX_VALUE
                DefaultRandom defaultRandom = RandomSource.DEFAULT;
                // 2147418112 + 65536 = 2^31, so nextInt yields 0..2147418111 and the sum reaches
                // at most 2147483647 without overflowing; no value below 65536 can come out.
                return Integer.valueOf(RandomSource.DEFAULT.getImpl().nextInt(2147418112) + 65536);
            }
            case 9:
                // Starts as the shared empty list, so readers see zero items until the state is
                // replaced.
                return ComposeUtils.mutableStateOf(EmptyList.INSTANCE);
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new StateRegistry(new LinkedHashMap<>());
            case 12: {
                StaticLocal local = SaveableLocals.LOCAL;
                return null;
            }
            case 13: {
                DynamicLocal local = ScreenLocals.LOCAL;
                return null;
            }
            case 16: {
                StaticLocal local = ContextLocals.LOCAL;
                return null;
            }
            case 17: {
                StaticLocal local = ViewLocals.LOCAL;
                return null;
            }
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Boolean.TRUE;
            case 20:
                return new ListSerializer(ItemSerializer.INSTANCE);
        }
    }
}
