/*
 * A Firebase component factory that returns the object captured at construction on every create
 * call. It ignores the container, and every kind value takes the same branch.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

  public final class ConstantComponentFactory implements ComponentFactory {
        public final byte kind;
        public final Object value;
       
        public ConstantComponentFactory(Object obj, byte bytId ) {

            kind = bytId;
            value = obj;
        
        }
        @Override
        public final Object create(ComponentContainer values) {

            switch (kind) {
                default :
                return value;
            }
          }
   }
