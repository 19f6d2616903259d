/*
 * Implements Gson's UnsafeAllocator by handing instance creation to a reflected method that is
 * called on a stored receiver object.
 */
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.internal.UnsafeAllocator;

// Creates instances by invoking an allocation method on a receiver object.
public final class InstanceMethodInvoker extends UnsafeAllocator
{
	public final Method method;
	public final Object receiver;

	public InstanceMethodInvoker(Method method, Object receiver)
	{
		super();
		this.method=method;
		this.receiver=receiver;
	}

	@Override
	public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException
	{
		final Object[] parameters=new Object[1];
		parameters[0]=type;
		// The requested class is the only argument, and any exception thrown inside the target
		// method arrives wrapped in InvocationTargetException.
		Object result=this.method.invoke(this.receiver,parameters);
		return result;
	}
}
