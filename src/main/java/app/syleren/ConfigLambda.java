/*
 * Builds one callback whose invoke behaviour is fixed by the integer given at construction. Some
 * variants fill a dependency module with singleton and factory definitions. Others set up a JSON
 * builder's polymorphic serializers or its flags. Two format a byte through a looked-up format
 * string, two clear a reset action and schedule a UI runnable on a sheet fragment, and the rest
 * turn an answer or error message into a String or Boolean. The only state is the immutable
 * variant, so every call depends only on its argument and on static values such as
 * CommonScope.ROOT and the looked-up format.
 */
package app.syleren;

import app.guard.StringLookup;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.MessageRequestItemBase;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.GiroExpressSylerenActivationDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.MessageRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.RequestDataBase;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.AppStatusDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.GiroExpressDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.SylerenReactivationDto;
import com.jaldavik.mobile.android.core.exchange.model.responsedata.ResponseDataDto;
import com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.SoftFactAnswer;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
/**
 * Callback whose behaviour is picked by {@link #variant}: module definitions,
 * JSON builder settings, formatters and error predicates.
 */
public final class ConfigLambda implements ActionCallback {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each have their own case, and any other
     * value, such as 29 or -1, falls into the default error predicate. It is final and only set by
     * the constructor, so an instance never changes behaviour after it is built.
     */
    public final int variant;

    /**
     * No range check is made here, so an out-of-range variant is only noticed when invoke runs the
     * default branch and casts its argument to ErrorMessage.
     */
    public ConfigLambda(int variant) {
        this.variant = variant;
    }

    /**
     * The result type depends on the variant. Module and JSON builder variants return Unit after
     * mutating their argument. Variants 5, 15, 19 and 24 return a String, and 20, 21, 23 and 25 to
     * 28 plus default return a Boolean. Passing an obj of a type the chosen case does not cast to
     * raises ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared result for every branch whose work is a side effect on obj, so those branches
        // return the same singleton value.
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        // Looked up before the switch on every call, whatever the variant; only variants 5 and 15
        // read it.
        String format = StringLookup.lookup(492);
        // Every case ends in a return, so no case falls through into the next one.
        switch (variant) {
            case 0: {
                // The cast runs before the null check, so a non-null obj of another type fails
                // here with ClassCastException rather than in the check.
                ModuleDsl moduleDsl = (ModuleDsl) obj;
                Checks.checkNotNullParameter(moduleDsl, "$this$module");
                // Variant 0 registers five root-scope definitions: CryptoUtil, BluetoothManager2
                // and NetworkService as singletons, and ResolverHolder and CryptoCoordinator as
                // factories.
                DefinitionLambda provider1 = new DefinitionLambda(0);
                DefinitionKind singleton = DefinitionKind.Singleton;
                TypeKey type1 = ClassRefs.of(CryptoUtil.class);
                NamedQualifier rootScope = CommonScope.ROOT;
                SingletonInstance entry1 = Definitions.createSingleton(new BeanDefinition(rootScope, type1, null, provider1, singleton), moduleDsl);
                // Read once and reused for every singleton in this branch. Only singleton entries
                // are ever added to eagerInstances; the factory definitions below never are.
                boolean createdAtStart = moduleDsl.createdAtStart;
                if (createdAtStart) {
                    // With createdAtStart true, eagerInstances gains entry1, entry2 and entry5 in
                    // that order. With it false, the list is left as it was.
                    moduleDsl.eagerInstances.add(entry1);
                }
                DefinitionLambda provider2 = new DefinitionLambda(1);
                TypeKey type2 = ClassRefs.of(BluetoothManager2.class);
                SingletonInstance entry2 = Definitions.createSingleton(new BeanDefinition(rootScope, type2, null, provider2, singleton), moduleDsl);
                if (createdAtStart) {
                    moduleDsl.eagerInstances.add(entry2);
                }
                DefinitionLambda provider3 = new DefinitionLambda(2);
                // Factory definitions are wrapped in KeyedDefinition and handed to addFactory
                // instead of Definitions.createSingleton, which is why no eager entry is produced
                // for them.
                DefinitionKind factory = DefinitionKind.Factory;
                TypeKey type3 = ClassRefs.of(ResolverHolder.class);
                BeanDefinition definition3 = new BeanDefinition(rootScope, type3, null, provider3, factory);
                moduleDsl.addFactory(new KeyedDefinition(definition3));
                DefinitionLambda provider4 = new DefinitionLambda(3);
                TypeKey type4 = ClassRefs.of(CryptoCoordinator.class);
                BeanDefinition definition4 = new BeanDefinition(rootScope, type4, null, provider4, factory);
                moduleDsl.addFactory(new KeyedDefinition(definition4));
                // Registered after the two factories, so when createdAtStart is set it is the
                // third and last entry this branch appends to eagerInstances.
                SingletonInstance entry5 = Definitions.createSingleton(new BeanDefinition(rootScope, ClassRefs.of(NetworkService.class), null, new DefinitionLambda(29), singleton), moduleDsl);
                if (createdAtStart) {
                    moduleDsl.eagerInstances.add(entry5);
                }
                return unit;
            }
            case 1: {
                // Variant 1 builds a serializers module with one subclass under each of two
                // polymorphic bases. Variant 22 builds a larger version of the same module.
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");

                // A new collector is made on each call, and its maps become the module assigned at
                // the end of this branch.
                SerializersCollector serializersCollector = new SerializersCollector();

                // Only ExchangeRequestDto is registered under RequestDataBase here. Variant 22
                // also adds MessageRequestDto, so a Json configured by this variant has no entry
                // for MessageRequestDto under that base.
                TypeKey requestRequiresCrypt = ClassRefs.of(RequestDataBase.class);
                PolymorphicBuilder requestSerializers = new PolymorphicBuilder(requestRequiresCrypt);
                requestSerializers.addSerializer(ClassRefs.of(ExchangeRequestDto.class), ExchangeRequestDto.Companion.serializer());
                requestSerializers.installTo(serializersCollector);

                // Under ResponseDataDto this variant registers only AppStatusDto. Variant 22
                // registers GiroExpressDto and SylerenReactivationDto instead and has no
                // AppStatusDto, so the two variants are not interchangeable.
                TypeKey responseRequiresSign = ClassRefs.of(ResponseDataDto.class);
                PolymorphicBuilder responsesSign = new PolymorphicBuilder(responseRequiresSign);
                responsesSign.addSerializer(ClassRefs.of(AppStatusDto.class), AppStatusDto.Companion.serializer());
                responsesSign.installTo(serializersCollector);

                // The five maps are read in the order the SerializersModuleHolder constructor
                // takes them. They all have the same HashMap type, so swapping two arguments would
                // still compile but would place tables in the wrong slots.
                HashMap contextualProviders = serializersCollector.contextualProviders;
                HashMap polymorphicSerializers = serializersCollector.polymorphicSerializers;
                HashMap defaultSerializerProviders = serializersCollector.defaultSerializerProviders;
                HashMap namedSerializers = serializersCollector.namedSerializers;
                HashMap defaultDeserializerProviders = serializersCollector.defaultDeserializerProviders;

                // Assigning serializersModule replaces whatever module the builder held before,
                // rather than merging with it.
                jsonBuilder.serializersModule = new SerializersModuleHolder(contextualProviders, polymorphicSerializers,
                        defaultSerializerProviders, namedSerializers, defaultDeserializerProviders);
                return unit;
            }
            case 2: {
                // Variant 2 is the largest module. It registers singletons first, then from
                // provider30 onward only factories, all in the root scope.
                ModuleDsl moduleDsl2 = (ModuleDsl) obj;
                ModuleDsl moduleDsl3 = ModuleRegistry.module;
                Checks.checkNotNullParameter(moduleDsl2, "$this$module");

                DefinitionLambda provider1 = new DefinitionLambda(8);
                DefinitionKind singleton = DefinitionKind.Singleton;
                TypeKey type1 = ClassRefs.of(ClientConfig2.class);
                NamedQualifier rootScope = CommonScope.ROOT;
                SingletonInstance entry1 = Definitions.createSingleton(new BeanDefinition(rootScope, type1, null, provider1, singleton), moduleDsl2);
                // Read once and reused by every singleton block in this branch. Definitions added
                // after the module's createdAtStart flag changes would not see the new value
                // within this call.
                boolean createdAtStart = moduleDsl2.createdAtStart;
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry1);
                }

                DefinitionLambda provider2 = new DefinitionLambda(19);
                TypeKey type2 = ClassRefs.of(Marker2.class);
                SingletonInstance entry2 = Definitions.createSingleton(new BeanDefinition(rootScope, type2, null, provider2, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry2);
                }

                // FactoryDispatcher, DefinitionLambda and IndexedLambdaC instances are all
                // accepted as the provider argument of BeanDefinition, and this branch mixes them.
                // Across the file, FactoryDispatcher uses each index from 0 to 23 exactly once.
                FactoryDispatcher provider3 = new FactoryDispatcher(0);
                TypeKey type3 = ClassRefs.of(ClientInfo.class);
                SingletonInstance entry3 = Definitions.createSingleton(new BeanDefinition(rootScope, type3, null, provider3, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry3);
                }

                FactoryDispatcher provider4 = new FactoryDispatcher(11);
                TypeKey type4 = ClassRefs.of(LocalStorage.class);
                SingletonInstance entry4 = Definitions.createSingleton(new BeanDefinition(rootScope, type4, null, provider4, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry4);
                }

                FactoryDispatcher provider5 = new FactoryDispatcher(18);
                TypeKey type5 = ClassRefs.of(LoggingService.class);
                SingletonInstance entry5 = Definitions.createSingleton(new BeanDefinition(rootScope, type5, null, provider5, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry5);
                }

                FactoryDispatcher provider6 = new FactoryDispatcher(19);
                TypeKey type6 = ClassRefs.of(Constants2.class);
                SingletonInstance entry6 = Definitions.createSingleton(new BeanDefinition(rootScope, type6, null, provider6, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry6);
                }

                FactoryDispatcher provider7 = new FactoryDispatcher(20);
                TypeKey type7 = ClassRefs.of(BluetoothConnectionParser.class);
                SingletonInstance entry7 = Definitions.createSingleton(new BeanDefinition(rootScope, type7, null, provider7, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry7);
                }

                FactoryDispatcher provider8 = new FactoryDispatcher(21);
                TypeKey type8 = ClassRefs.of(DatabaseService.class);
                SingletonInstance entry8 = Definitions.createSingleton(new BeanDefinition(rootScope, type8, null, provider8, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry8);
                }

                FactoryDispatcher provider9 = new FactoryDispatcher(22);
                TypeKey type9 = ClassRefs.of(Marker8.class);
                SingletonInstance entry9 = Definitions.createSingleton(new BeanDefinition(rootScope, type9, null, provider9, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry9);
                }

                // HttpClient is registered three times in this branch, under MKG_HTTP_SERVICE,
                // SYLEREN_GATEWAY_HTTP_SERVICE and CAS_HTTP_SERVICE, and again under
                // SFC_HTTP_SERVICE and SFM_HTTP_SERVICE in variants 3 and 4. The qualifier string
                // is the only difference between these definitions, so a lookup must name the same
                // string.
                NamedQualifier mkgQualifier = new NamedQualifier("MKG_HTTP_SERVICE");
                FactoryDispatcher provider10 = new FactoryDispatcher(23);
                TypeKey type10 = ClassRefs.of(HttpClient.class);
                SingletonInstance entry10 = Definitions.createSingleton(new BeanDefinition(rootScope, type10, mkgQualifier, provider10, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry10);
                }

                // Same type as the block above, with a different qualifier and a DefinitionLambda
                // provider instead of a FactoryDispatcher.
                NamedQualifier gatewayQualifier = new NamedQualifier("SYLEREN_GATEWAY_HTTP_SERVICE");
                DefinitionLambda provider11 = new DefinitionLambda(9);
                TypeKey type11 = ClassRefs.of(HttpClient.class);
                SingletonInstance entry11 = Definitions.createSingleton(new BeanDefinition(rootScope, type11, gatewayQualifier, provider11, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry11);
                }

                DefinitionLambda provider12 = new DefinitionLambda(10);
                TypeKey type12 = ClassRefs.of(ExchangeService.class);
                SingletonInstance entry12 = Definitions.createSingleton(new BeanDefinition(rootScope, type12, null, provider12, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry12);
                }

                DefinitionLambda provider13 = new DefinitionLambda(11);
                TypeKey type13 = ClassRefs.of(DeviceInfo.class);
                SingletonInstance entry13 = Definitions.createSingleton(new BeanDefinition(rootScope, type13, null, provider13, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry13);
                }

                DefinitionLambda provider14 = new DefinitionLambda(12);
                TypeKey type14 = ClassRefs.of(GatewayApi.class);
                SingletonInstance entry14 = Definitions.createSingleton(new BeanDefinition(rootScope, type14, null, provider14, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry14);
                }

                DefinitionLambda provider15 = new DefinitionLambda(13);
                TypeKey type15 = ClassRefs.of(AccountRepository2.class);
                SingletonInstance entry15 = Definitions.createSingleton(new BeanDefinition(rootScope, type15, null, provider15, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry15);
                }

                // The clock offset: one shared instance, which the Multikanal gateway sets and the
                // order, authorization and reset steps read.
                CoroutineFunction clockProvider = (scope, params) -> new ClockOffset();
                // This is the only definition here whose provider is an inline lambda. It ignores
                // its scope and params arguments and just constructs a ClockOffset.
                SingletonInstance clockEntry = Definitions.createSingleton(new BeanDefinition(rootScope, ClassRefs.of(ClockOffset.class), null, clockProvider, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(clockEntry);
                }

                DefinitionLambda provider16 = new DefinitionLambda(14);
                TypeKey type16 = ClassRefs.of(KeyStorage.class);
                SingletonInstance entry16 = Definitions.createSingleton(new BeanDefinition(rootScope, type16, null, provider16, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry16);
                }

                DefinitionLambda provider17 = new DefinitionLambda(15);
                TypeKey type17 = ClassRefs.of(RequestBuilder2.class);
                SingletonInstance entry17 = Definitions.createSingleton(new BeanDefinition(rootScope, type17, null, provider17, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry17);
                }

                DefinitionLambda provider18 = new DefinitionLambda(16);
                TypeKey type18 = ClassRefs.of(SessionState.class);
                SingletonInstance entry18 = Definitions.createSingleton(new BeanDefinition(rootScope, type18, null, provider18, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry18);
                }

                DefinitionLambda provider19 = new DefinitionLambda(17);
                TypeKey type19 = ClassRefs.of(TokenProvider.class);
                SingletonInstance entry19 = Definitions.createSingleton(new BeanDefinition(rootScope, type19, null, provider19, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry19);
                }

                DefinitionLambda provider20 = new DefinitionLambda(18);
                TypeKey type20 = ClassRefs.of(CertificateStore.class);
                SingletonInstance entry20 = Definitions.createSingleton(new BeanDefinition(rootScope, type20, null, provider20, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry20);
                }

                // DefinitionLambda moves from 18 to 20 here because index 19 already serves
                // Marker2 near the top of this branch. Across the file, each DefinitionLambda
                // index is used at most once.
                DefinitionLambda provider21 = new DefinitionLambda(20);
                TypeKey type21 = ClassRefs.of(ActivationService.class);
                SingletonInstance entry21 = Definitions.createSingleton(new BeanDefinition(rootScope, type21, null, provider21, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry21);
                }

                // This is the third qualified HttpClient singleton in this branch. It is built by
                // DefinitionLambda(21), unlike the MKG one, which uses FactoryDispatcher(23).
                NamedQualifier casQualifier = new NamedQualifier("CAS_HTTP_SERVICE");
                DefinitionLambda provider22 = new DefinitionLambda(21);
                TypeKey type22 = ClassRefs.of(HttpClient.class);
                SingletonInstance entry22 = Definitions.createSingleton(new BeanDefinition(rootScope, type22, casQualifier, provider22, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry22);
                }

                DefinitionLambda provider23 = new DefinitionLambda(22);
                TypeKey type23 = ClassRefs.of(Base64UrlCodec.class);
                SingletonInstance entry23 = Definitions.createSingleton(new BeanDefinition(rootScope, type23, null, provider23, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry23);
                }

                DefinitionLambda provider24 = new DefinitionLambda(23);
                TypeKey type24 = ClassRefs.of(Marker4.class);
                SingletonInstance entry24 = Definitions.createSingleton(new BeanDefinition(rootScope, type24, null, provider24, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry24);
                }

                DefinitionLambda provider25 = new DefinitionLambda(24);
                TypeKey type25 = ClassRefs.of(Callback.class);
                SingletonInstance entry25 = Definitions.createSingleton(new BeanDefinition(rootScope, type25, null, provider25, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry25);
                }

                DefinitionLambda provider26 = new DefinitionLambda(25);
                TypeKey type26 = ClassRefs.of(JweDecoder.class);
                SingletonInstance entry26 = Definitions.createSingleton(new BeanDefinition(rootScope, type26, null, provider26, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry26);
                }

                DefinitionLambda provider27 = new DefinitionLambda(26);
                TypeKey type27 = ClassRefs.of(CasApi.class);
                SingletonInstance entry27 = Definitions.createSingleton(new BeanDefinition(rootScope, type27, null, provider27, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry27);
                }

                DefinitionLambda provider28 = new DefinitionLambda(27);
                TypeKey type28 = ClassRefs.of(SoftFactService.class);
                SingletonInstance entry28 = Definitions.createSingleton(new BeanDefinition(rootScope, type28, null, provider28, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry28);
                }

                DefinitionLambda provider29 = new DefinitionLambda(28);
                TypeKey type29 = ClassRefs.of(MarkerInterface4.class);
                SingletonInstance entry29 = Definitions.createSingleton(new BeanDefinition(rootScope, type29, null, provider29, singleton), moduleDsl2);
                if (createdAtStart) {
                    moduleDsl2.eagerInstances.add(entry29);
                }

                // From here to the end of the branch every definition is a factory, so none is
                // appended to eagerInstances even when createdAtStart is true. IndexedLambdaC(1)
                // is used here, and IndexedLambdaC(0) is used in variant 4.
                IndexedLambdaC provider30 = new IndexedLambdaC(1);
                DefinitionKind factory = DefinitionKind.Factory;
                TypeKey type30 = ClassRefs.of(AuthGateway.class);
                BeanDefinition definition30 = new BeanDefinition(rootScope, type30, null, provider30, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition30));

                // FactoryDispatcher indices 1 to 10 and 12 to 17 serve the factories below, while
                // 0, 11 and 18 to 23 serve the singletons above.
                FactoryDispatcher provider31 = new FactoryDispatcher(1);
                TypeKey type31 = ClassRefs.of(OrderService.class);
                BeanDefinition definition31 = new BeanDefinition(rootScope, type31, null, provider31, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition31));

                FactoryDispatcher provider32 = new FactoryDispatcher(2);
                TypeKey type32 = ClassRefs.of(ExchangeHandler.class);
                BeanDefinition definition32 = new BeanDefinition(rootScope, type32, null, provider32, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition32));

                FactoryDispatcher provider33 = new FactoryDispatcher(3);
                TypeKey type33 = ClassRefs.of(MessageApi.class);
                BeanDefinition definition33 = new BeanDefinition(rootScope, type33, null, provider33, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition33));

                FactoryDispatcher provider34 = new FactoryDispatcher(4);
                TypeKey type34 = ClassRefs.of(ActivationApi.class);
                BeanDefinition definition34 = new BeanDefinition(rootScope, type34, null, provider34, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition34));

                FactoryDispatcher provider35 = new FactoryDispatcher(5);
                TypeKey type35 = ClassRefs.of(ConstantsHolder2.class);
                BeanDefinition definition35 = new BeanDefinition(rootScope, type35, null, provider35, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition35));

                FactoryDispatcher provider36 = new FactoryDispatcher(6);
                TypeKey type36 = ClassRefs.of(MessageRepository.class);
                BeanDefinition definition36 = new BeanDefinition(rootScope, type36, null, provider36, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition36));

                FactoryDispatcher provider37 = new FactoryDispatcher(7);
                TypeKey type37 = ClassRefs.of(TanGateway.class);
                BeanDefinition definition37 = new BeanDefinition(rootScope, type37, null, provider37, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition37));

                FactoryDispatcher provider38 = new FactoryDispatcher(8);
                TypeKey type38 = ClassRefs.of(SessionBundle.class);
                BeanDefinition definition38 = new BeanDefinition(rootScope, type38, null, provider38, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition38));

                FactoryDispatcher provider39 = new FactoryDispatcher(9);
                TypeKey type39 = ClassRefs.of(DeviceActivationService.class);
                BeanDefinition definition39 = new BeanDefinition(rootScope, type39, null, provider39, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition39));

                FactoryDispatcher provider40 = new FactoryDispatcher(10);
                TypeKey type40 = ClassRefs.of(DeviceAuthorizationService.class);
                BeanDefinition definition40 = new BeanDefinition(rootScope, type40, null, provider40, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition40));

                // Index 11 is skipped because FactoryDispatcher(11) already provides the
                // LocalStorage singleton.
                FactoryDispatcher provider41 = new FactoryDispatcher(12);
                TypeKey type41 = ClassRefs.of(ReactivationApi.class);
                BeanDefinition definition41 = new BeanDefinition(rootScope, type41, null, provider41, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition41));

                FactoryDispatcher provider42 = new FactoryDispatcher(13);
                TypeKey type42 = ClassRefs.of(ClientBundle.class);
                BeanDefinition definition42 = new BeanDefinition(rootScope, type42, null, provider42, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition42));

                FactoryDispatcher provider43 = new FactoryDispatcher(14);
                TypeKey type43 = ClassRefs.of(DeviceResetApi.class);
                BeanDefinition definition43 = new BeanDefinition(rootScope, type43, null, provider43, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition43));

                FactoryDispatcher provider44 = new FactoryDispatcher(15);
                TypeKey type44 = ClassRefs.of(BankHolder.class);
                BeanDefinition definition44 = new BeanDefinition(rootScope, type44, null, provider44, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition44));

                FactoryDispatcher provider45 = new FactoryDispatcher(16);
                TypeKey type45 = ClassRefs.of(DeviceAliasApi.class);
                BeanDefinition definition45 = new BeanDefinition(rootScope, type45, null, provider45, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition45));

                FactoryDispatcher provider46 = new FactoryDispatcher(17);
                TypeKey type46 = ClassRefs.of(MigrationManager.class);
                BeanDefinition definition46 = new BeanDefinition(rootScope, type46, null, provider46, factory);
                moduleDsl2.addFactory(new KeyedDefinition(definition46));
                // All registrations are done by this point; the module itself was mutated in
                // place, so only Unit is returned.
                return unit;
            }
            case 3: {
                // Variant 3 adds a qualified HttpClient singleton, three more singletons and two
                // factories, all built by IndexedLambda indices 21 to 26.
                ModuleDsl moduleDsl4 = (ModuleDsl) obj;
                ModuleDsl moduleDsl5 = ModuleHolder.module;
                Checks.checkNotNullParameter(moduleDsl4, "$this$module");

                // This qualifier must differ from those used in variants 2 and 4, since all of
                // them register the same HttpClient type.
                NamedQualifier sfcQualifier = new NamedQualifier("SFC_HTTP_SERVICE");
                IndexedLambda provider1 = new IndexedLambda(21);
                DefinitionKind singleton = DefinitionKind.Singleton;
                TypeKey type1 = ClassRefs.of(HttpClient.class);
                NamedQualifier rootScope = CommonScope.ROOT;
                SingletonInstance entry1 = Definitions.createSingleton(new BeanDefinition(rootScope, type1, sfcQualifier, provider1, singleton), moduleDsl4);
                boolean createdAtStart = moduleDsl4.createdAtStart;
                if (createdAtStart) {
                    moduleDsl4.eagerInstances.add(entry1);
                }

                IndexedLambda provider2 = new IndexedLambda(22);
                TypeKey type2 = ClassRefs.of(SfcService.class);
                SingletonInstance entry2 = Definitions.createSingleton(new BeanDefinition(rootScope, type2, null, provider2, singleton), moduleDsl4);
                if (createdAtStart) {
                    moduleDsl4.eagerInstances.add(entry2);
                }

                IndexedLambda provider3 = new IndexedLambda(23);
                TypeKey type3 = ClassRefs.of(SfcRepository.class);
                SingletonInstance entry3 = Definitions.createSingleton(new BeanDefinition(rootScope, type3, null, provider3, singleton), moduleDsl4);
                if (createdAtStart) {
                    moduleDsl4.eagerInstances.add(entry3);
                }

                IndexedLambda provider4 = new IndexedLambda(24);
                TypeKey type4 = ClassRefs.of(BankRepository.class);
                SingletonInstance entry4 = Definitions.createSingleton(new BeanDefinition(rootScope, type4, null, provider4, singleton), moduleDsl4);
                if (createdAtStart) {
                    moduleDsl4.eagerInstances.add(entry4);
                }

                // The SfcHandler and BankListUseCases factories go through addFactory, so they are
                // created on request and never put in eagerInstances.
                IndexedLambda provider5 = new IndexedLambda(25);
                DefinitionKind factory = DefinitionKind.Factory;
                TypeKey type5 = ClassRefs.of(SfcHandler.class);
                BeanDefinition definition5 = new BeanDefinition(rootScope, type5, null, provider5, factory);
                moduleDsl4.addFactory(new KeyedDefinition(definition5));

                IndexedLambda provider6 = new IndexedLambda(26);
                TypeKey type6 = ClassRefs.of(BankListUseCases.class);
                BeanDefinition definition6 = new BeanDefinition(rootScope, type6, null, provider6, factory);
                moduleDsl4.addFactory(new KeyedDefinition(definition6));
                return unit;
            }
            case 4: {
                // Variant 4 mirrors variant 3 with its own qualifier, three singletons from
                // IndexedLambda 27 to 29, and one factory from IndexedLambdaC(0).
                ModuleDsl moduleDsl6 = (ModuleDsl) obj;
                ModuleDsl moduleDsl7 = ModuleHolderB.module;
                Checks.checkNotNullParameter(moduleDsl6, "$this$module");

                NamedQualifier sfmQualifier = new NamedQualifier("SFM_HTTP_SERVICE");
                IndexedLambda provider1 = new IndexedLambda(27);
                DefinitionKind singleton = DefinitionKind.Singleton;
                TypeKey type1 = ClassRefs.of(HttpClient.class);
                NamedQualifier rootScope = CommonScope.ROOT;
                SingletonInstance entry1 = Definitions.createSingleton(new BeanDefinition(rootScope, type1, sfmQualifier, provider1, singleton), moduleDsl6);
                boolean createdAtStart = moduleDsl6.createdAtStart;
                if (createdAtStart) {
                    moduleDsl6.eagerInstances.add(entry1);
                }

                IndexedLambda provider2 = new IndexedLambda(28);
                TypeKey type2 = ClassRefs.of(RemoteService.class);
                SingletonInstance entry2 = Definitions.createSingleton(new BeanDefinition(rootScope, type2, null, provider2, singleton), moduleDsl6);
                if (createdAtStart) {
                    moduleDsl6.eagerInstances.add(entry2);
                }

                IndexedLambda provider3 = new IndexedLambda(29);
                TypeKey type3 = ClassRefs.of(ChallengeHolder.class);
                SingletonInstance entry3 = Definitions.createSingleton(new BeanDefinition(rootScope, type3, null, provider3, singleton), moduleDsl6);
                if (createdAtStart) {
                    moduleDsl6.eagerInstances.add(entry3);
                }

                // Its only factory, SfmHandler, is added after all singletons, following the same
                // ordering as variants 2 and 3.
                IndexedLambdaC provider4 = new IndexedLambdaC(0);
                DefinitionKind factory = DefinitionKind.Factory;
                TypeKey type4 = ClassRefs.of(SfmHandler.class);
                BeanDefinition definition4 = new BeanDefinition(rootScope, type4, null, provider4, factory);
                moduleDsl6.addFactory(new KeyedDefinition(definition4));
                return unit;
            }
            // The mask widens the signed byte to 0 to 255 before formatting. For example, byte -1
            // becomes 255, byte 0x7f stays 127, and byte -128 becomes 128. A null obj fails on
            // unboxing with NullPointerException.
            case 5: {
                // the byte is passed as an unsigned value
                return String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            }
            // Only ignoreUnknownKeys is set, so during decoding, JSON keys without a matching
            // property are skipped instead of causing an error. Variants 13, 16, 17 and 18 do
            // exactly the same.
            case 6: {
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.ignoreUnknownKeys = true;
                return unit;
            }
            case 7: {
                // The ViewEvent is cast on to BaseSheetFragment, so only a fragment of that type
                // can be passed; any other ViewEvent raises ClassCastException.
                ViewEvent viewEvent = (ViewEvent) obj;
                Checks.checkNotNullParameter(viewEvent, "it");
                BaseSheetFragment baseSheetFragment = (BaseSheetFragment) viewEvent;
                // The session controller is typed as SessionState but is cast to
                // PushNotificationManager to reach handledTypes, so the controller must be that
                // concrete class.
                SessionState sessionState = baseSheetFragment.getSessionController();
                // Variant 7 removes RESET_THIS, and variant 8 removes RESET_OTHER; otherwise the
                // two branches are the same.
                ResetAction resetAction2 = ResetAction.RESET_THIS;
                ((PushNotificationManager) sessionState).handledTypes.remove(resetAction2);
                // runOnUiThread runs the runnable at once when already on the UI thread and
                // otherwise queues it there. ResetRunnable gets 1 in this branch and 0 in variant
                // 8. The removal above always happens before the runnable is scheduled.
                baseSheetFragment.requireHostActivity().runOnUiThread(new ResetRunnable(baseSheetFragment, 1));
                return unit;
            }
            case 8: {
                // Mirror of variant 7 for RESET_OTHER, using ResetRunnable with 0.
                ViewEvent viewEvent2 = (ViewEvent) obj;
                Checks.checkNotNullParameter(viewEvent2, "it");
                BaseSheetFragment baseSheetFragment2 = (BaseSheetFragment) viewEvent2;
                SessionState sessionState2 = baseSheetFragment2.getSessionController();
                ResetAction resetAction3 = ResetAction.RESET_OTHER;
                ((PushNotificationManager) sessionState2).handledTypes.remove(resetAction3);
                // The handledTypes update above is done on the calling thread; only the runnable
                // is moved to the UI thread.
                baseSheetFragment2.requireHostActivity().runOnUiThread(new ResetRunnable(baseSheetFragment2, 0));
                return unit;
            }
            // Besides ignoreUnknownKeys, this sets the builder's b field to false. Variants 10,
            // 11, 12 and 14 have the same body, so changing one of them leaves the others as they
            // were.
            case 9: {
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.ignoreUnknownKeys = true;
                jsonBuilder2.b = false;
                return unit;
            }
            // Identical to variant 9.
            case 10: {
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.ignoreUnknownKeys = true;
                jsonBuilder3.b = false;
                return unit;
            }
            // Identical to variant 9.
            case 11: {
                JsonBuilder jsonBuilder4 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder4, "$this$Json");
                jsonBuilder4.ignoreUnknownKeys = true;
                jsonBuilder4.b = false;
                return unit;
            }
            // Identical to variant 9.
            case 12: {
                JsonBuilder jsonBuilder5 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder5, "$this$Json");
                jsonBuilder5.ignoreUnknownKeys = true;
                jsonBuilder5.b = false;
                return unit;
            }
            // Same body as variant 6; b is left at whatever the builder held.
            case 13: {
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.ignoreUnknownKeys = true;
                return unit;
            }
            // Identical to variant 9.
            case 14: {
                JsonBuilder jsonBuilder6 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder6, "$this$Json");
                jsonBuilder6.ignoreUnknownKeys = true;
                jsonBuilder6.b = false;
                return unit;
            }
            // Same formatting as variant 5: a byte of -16 gives 240, which is passed as the single
            // format argument.
            case 15: {
                return String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            }
            // Same body as variant 6.
            case 16: {
                JsonBuilder jsonBuilder7 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder7, "$this$Json");
                jsonBuilder7.ignoreUnknownKeys = true;
                return unit;
            }
            // Same body as variant 6.
            case 17: {
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.ignoreUnknownKeys = true;
                return unit;
            }
            case 18: {
                // Same body as variant 6; the separate case exists only as its own variant number.
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                // Only ignoreUnknownKeys is changed.
                Checks.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.ignoreUnknownKeys = true;
                return unit;
            }
            case 19: {
                // The result is a String built from the pair's two fields and does not modify the
                // pair.
                LabeledPair labeledPair = (LabeledPair) obj;
                Checks.checkNotNullParameter(labeledPair, "it");

                // Joins name and value with ": ", so a name "a" and value "b" give "a: b". Null
                // fields are printed as "null" by string concatenation.
                return labeledPair.name + ": " + labeledPair.value;
            }
            case 20: {
                SoftFactAnswer softFactAnswer = (SoftFactAnswer) obj;
                Checks.checkNotNullParameter(softFactAnswer, "it");
                // The answer id is compared as the string "1"; an id of null or " 1" does not
                // match.
                return Boolean.valueOf(Checks.areEqual(softFactAnswer.id, "1"));
            }
            case 21: {
                // Same test as variant 20 against "2" instead of "1", so a single answer can
                // satisfy at most one of these two predicates.
                SoftFactAnswer softFactAnswer2 = (SoftFactAnswer) obj;
                Checks.checkNotNullParameter(softFactAnswer2, "it");
                return Boolean.valueOf(Checks.areEqual(softFactAnswer2.id, "2"));
            }
            case 22: {
                // Variant 22 extends variant 1's module. It has two request subclasses and two
                // response subclasses, plus a third polymorphic base with one subclass.
                JsonBuilder jsonBuilder8 = (JsonBuilder) obj;
                Checks.checkNotNullParameter(jsonBuilder8, "$this$Json");

                // A separate collector from variant 1's is used, so the two modules have no
                // registrations in common unless both add them.
                SerializersCollector serializersCollector = new SerializersCollector();

                // ExchangeRequestDto and MessageRequestDto are both registered under
                // RequestDataBase before installTo, so both are present in the collector when it
                // is read below.
                TypeKey requestRequiresCrypt = ClassRefs.of(RequestDataBase.class);
                PolymorphicBuilder requestSerializers = new PolymorphicBuilder(requestRequiresCrypt);
                requestSerializers.addSerializer(ClassRefs.of(ExchangeRequestDto.class), ExchangeRequestDto.Companion.serializer());
                requestSerializers.addSerializer(ClassRefs.of(MessageRequestDto.class), MessageRequestDto.Companion.serializer());
                requestSerializers.installTo(serializersCollector);

                // AppStatusDto is not among these subclasses, unlike in variant 1.
                TypeKey responseRequiresSign = ClassRefs.of(ResponseDataDto.class);
                PolymorphicBuilder responsesSign = new PolymorphicBuilder(responseRequiresSign);
                responsesSign.addSerializer(ClassRefs.of(GiroExpressDto.class), GiroExpressDto.Companion.serializer());
                responsesSign.addSerializer(ClassRefs.of(SylerenReactivationDto.class), SylerenReactivationDto.Companion.serializer());
                responsesSign.installTo(serializersCollector);

                // A separate base type means GiroExpressSylerenActivationDto resolves only where
                // ActivationRequestDataDto is the declared type, not under RequestDataDto.
                TypeKey sylerenActivationRequire = ClassRefs.of(MessageRequestItemBase.class);
                PolymorphicBuilder sylerenRequests = new PolymorphicBuilder(sylerenActivationRequire);
                sylerenRequests.addSerializer(ClassRefs.of(GiroExpressSylerenActivationDto.class), GiroExpressSylerenActivationDto.Companion.serializer());
                sylerenRequests.installTo(serializersCollector);

                // Same five-map handoff as in variant 1; the argument order must match the
                // SerializersModuleHolder constructor.
                HashMap contextualProviders = serializersCollector.contextualProviders;
                HashMap polymorphicSerializers = serializersCollector.polymorphicSerializers;
                HashMap defaultSerializerProviders = serializersCollector.defaultSerializerProviders;
                HashMap namedSerializers = serializersCollector.namedSerializers;
                HashMap defaultDeserializerProviders = serializersCollector.defaultDeserializerProviders;

                // This overwrites any serializersModule the builder had, including one set by
                // another variant applied to the same builder.
                jsonBuilder8.serializersModule = new SerializersModuleHolder(contextualProviders, polymorphicSerializers,
                        defaultSerializerProviders, namedSerializers, defaultDeserializerProviders);
                return unit;
            }
            case 23: {
                // Variants 23, 25, 26, 27, 28 and default are the same predicate with different
                // codes: 9931, 9933, 3938, 9947, 3010 and 11000. Because the codes differ, a
                // message satisfies at most one of them.
                ErrorMessage errorMessage = (ErrorMessage) obj;
                Checks.checkNotNullParameter(errorMessage, "it");

                // Context is compared with ==, so it must be that exact ErrorCode constant. Code
                // goes through Checks.areEqual against a boxed Integer. For example, context
                // MKGW_LOGIN with code 9931 gives TRUE, while code 9931 under any other context
                // gives FALSE.
                if ((errorMessage.context == ErrorCode.MKGW_LOGIN) && Checks.areEqual(errorMessage.code, (Object) 9931))
                    return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 24: {
                ErrorMessage errorMessage2 = (ErrorMessage) obj;
                Checks.checkNotNullParameter(errorMessage2, "it");
                // A null message is mapped to the empty string, so this variant never returns
                // null; a message "x" is returned as "x".
                String message = errorMessage2.message;
                if (message == null) {
                    message = "";
                }
                return message;
            }
            case 25: {
                // True only for MKGW_LOGIN with code 9933.
                ErrorMessage errorMessage3 = (ErrorMessage) obj;
                Checks.checkNotNullParameter(errorMessage3, "it");

                if ((errorMessage3.context == ErrorCode.MKGW_LOGIN) && Checks.areEqual(errorMessage3.code, (Object) 9933))
                    return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 26: {
                // True only for MKGW_LOGIN with code 3938.
                ErrorMessage errorMessage4 = (ErrorMessage) obj;
                Checks.checkNotNullParameter(errorMessage4, "it");

                if ((errorMessage4.context == ErrorCode.MKGW_LOGIN) && Checks.areEqual(errorMessage4.code, (Object) 3938))
                    return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 27: {
                // True only for MKGW_LOGIN with code 9947.
                ErrorMessage errorMessage5 = (ErrorMessage) obj;
                Checks.checkNotNullParameter(errorMessage5, "it");

                if ((errorMessage5.context == ErrorCode.MKGW_LOGIN) && Checks.areEqual(errorMessage5.code, (Object) 9947))
                    return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 28: {
                // True only for MKGW_LOGIN with code 3010.
                ErrorMessage errorMessage6 = (ErrorMessage) obj;
                Checks.checkNotNullParameter(errorMessage6, "it");

                if ((errorMessage6.context == ErrorCode.MKGW_LOGIN) && Checks.areEqual(errorMessage6.code, (Object) 3010))
                    return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            default: {
                // Any variant without its own case, such as 29 or a negative value, reaches this
                // branch. Such a variant therefore acts as the code-11000 predicate, and a
                // non-ErrorMessage argument fails with ClassCastException here.
                ErrorMessage errorMessage7 = (ErrorMessage) obj;
                Checks.checkNotNullParameter(errorMessage7, "it");

                // Returns TRUE only for MKGW_LOGIN with code 11000; for example, a MKGW_LOGIN
                // message with code 10999 gives FALSE.
                if ((errorMessage7.context == ErrorCode.MKGW_LOGIN) && Checks.areEqual(errorMessage7.code, (Object) 11000))
                    return Boolean.TRUE;
                else return Boolean.FALSE;
            }
        }
    }
}
