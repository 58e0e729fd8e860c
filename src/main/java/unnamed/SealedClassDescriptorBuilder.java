/*
 * Fills in the descriptor of a kotlinx.serialization sealed-class serializer in two nested steps.
 * Kind 0 adds a "type" string element and a "value" element whose contextual descriptor is built
 * by a second instance of this class with kind 1. That inner step adds one element per entry of
 * serializer.e, named by its key and using its value's descriptor. Last, the serializer.b list is
 * stored in builder.b.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

public final class SealedClassDescriptorBuilder implements Function1 {
   // 0 builds the outer descriptor, any other value adds one element per subclass serializer.
   public final byte kind;
   public final SealedClassSerializer serializer;

   public SealedClassDescriptorBuilder(SealedClassSerializer serializer, byte kind) {
      this.kind = kind;
      this.serializer = serializer;
   }

   @Override
   public final Object invoke(Object o) {
      byte kind = this.kind;
      Unit done = Unit.INSTANCE;
      SealedClassSerializer serializer = this.serializer;
      ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
      switch (kind) {
         case 0: {
            builder.getClass();
            builder.a("type", StringSerializer.b, false);
            // If serializer.a.h() returns "Shape", the contextual descriptor is named
            // "kotlinx.serialization.Sealed<Shape>".
            String serialName = "kotlinx.serialization.Sealed<" + serializer.a.h() + ">";
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            SealedClassDescriptorBuilder elementsBuilder = new SealedClassDescriptorBuilder(serializer, (byte) 1);
            // buildSerialDescriptor runs elementsBuilder to fill the inner descriptor; both outer
            // elements are marked not optional.
            builder.a("value", SerialDescriptorsKt.buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL.INSTANCE, typeParameters, elementsBuilder), false);
            List annotations = serializer.b;
            annotations.getClass();
            builder.b = annotations;
            return done;
         }
         default: {
            builder.getClass();
            // Elements are added in the map's iteration order, so their indices follow that order,
            // and an empty map leaves the inner descriptor without elements.
            for (Map.Entry entry : (Set<Map.Entry>) serializer.e.entrySet()) {
               builder.a((String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor(), false);
            }
            return done;
         }
      }
   }
}
