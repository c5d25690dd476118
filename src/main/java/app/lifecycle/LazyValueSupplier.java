/*
 * Supplies a value on demand according to kind: a shared scale-token value, a new color scheme, or
 * a kotlinx serializer. Most kinds return a list serializer over one element serializer, and any
 * kind not listed falls to the group-list serializer.
 */
package app.lifecycle;

import app.theme.CustomColorScheme;
import app.ui.theme.DefaultValues;

import android.graphics.Bitmap;

import contact.serialization.AddressSerializer;
import contact.serialization.EmailSerializer;
import contact.serialization.EventSerializer;
import contact.serialization.GroupSerializer;
import contact.serialization.PhoneSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LazyValueSupplier implements Function0 {
    public final int kind;

    public LazyValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                return DefaultValues.scaleTokens;
            case 15:
                // A new scheme with all seven arguments set to 1 is built on every call, so
                // separate calls never share an instance.
                return new CustomColorScheme(1, 1, 1, 1, 1, 1, 1);
            case 21:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 22:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 23:
                return BuiltinSerializersKt.ListSerializer(PhoneSerializer.INSTANCE);
            case 24:
                return BuiltinSerializersKt.ListSerializer(AddressSerializer.INSTANCE);
            case 25:
                return BuiltinSerializersKt.ListSerializer(EmailSerializer.INSTANCE);
            case 26:
                // With a null fallback and no type-argument serializers, this serializer works
                // only if the format's serializers module registers a contextual serializer for
                // Bitmap; otherwise serialization throws.
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(Bitmap.class), null, new KSerializer[0]);
            case 27:
                return BuiltinSerializersKt.ListSerializer(EventSerializer.INSTANCE);
            case 28:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                return BuiltinSerializersKt.ListSerializer(GroupSerializer.INSTANCE);
        }
    }
}
