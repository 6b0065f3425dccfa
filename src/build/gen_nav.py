import os, re, subprocess
# Writes src/main/res/navigation/*.xml: run `python3 src/build/gen_nav.py` after changing the tables below.
base = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'main')
root = os.path.join(base, 'java')
P = 'com.jaldavik.mobile.android.syleren.presentation.'
# every class file by simple name -> fully qualified names
classes = {}
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            n = f.rsplit('.', 1)[0]
            if '.' in n: continue
            fq = os.path.relpath(os.path.join(d, n), root).replace('/', '.')
            classes.setdefault(n, []).append(fq)
def fq(name, pkg_hint=None):
    c = classes[name]
    if pkg_hint:
        for x in c:
            if pkg_hint in x: return x
    for x in c:
        if x.startswith(P): return x
    return c[0]

# graphs: id -> (start, [(dest id, class simple name, pkg hint, kind)])
F = 'fragment'
graphs = {
 'pt_main_nav_graph': ('pt_start_fragment', [
   ('pt_start_fragment','StartFragment',None,F), ('pt_login_fragment','LoginFragment',None,F),
   ('pt_tan_list_fragment','TanListFragment',None,F), ('pt_black_list_fragment','BlacklistFragment',None,F),
   ('pt_connections_fragment','ConnectionsFragment',None,F), ('pt_connection_details_fragment','ConnectionDetailsFragment',None,F),
   ('pt_cas_connection_settings_fragment','CasConnectionSettingsFragment',None,F),
   ('pt_cas_device_settings_fragment','CasDeviceSettingsFragment',None,F),
   ('pt_cas_device_onboarding_intro_fragment','CasDeviceOnboardingIntroFragment',None,F),
   ('pt_cas_device_onboarding_bluetooth_fragment','CasDeviceOnboardingBluetoothFragment',None,F),
   ('pt_cas_device_onboarding_bluetooth_error_fragment','CasDeviceOnboardingBluetoothErrorFragment',None,F),
   ('pt_cas_device_onboarding_qr_code_intro_fragment','CasDeviceOnboardingQrCodeIntroFragment',None,F),
   ('pt_cas_device_onboarding_camera_fragment','CasDeviceOnboardingCameraFragment',None,F),
   ('pt_cas_device_onboarding_camera_error_fragment','CasDeviceOnboardingCameraErrorFragment',None,F),
   ('pt_cas_device_onboarding_scan_fragment','CasDeviceOnboardingScanFragment',None,F),
   ('pt_cas_device_onboarding_authorization_fragment','CasDeviceOnboardingAuthorizationFragment',None,F),
   ('pt_cas_device_onboarding_success_fragment','CasDeviceOnboardingSuccessFragment',None,F),
   ('pt_cas_group_change_devices_fragment','CasGroupChangeDevicesFragment',None,F),
   ('pt_cas_group_change_settings_fragment','CasGroupChangeSettingsFragment',None,F),
   ('pt_cas_group_creation_settings_fragment','CasGroupCreationSettingsFragment',None,F),
   ('pt_cas_group_creation_devices_fragment','CasGroupCreationDevicesFragment',None,F),
   ('pt_cas_user_deactivation_fragment','CasUserDeactivationFragment',None,F),
   ('pt_action_history_fragment','ActionHistoryFragment',None,F),
   ('pt_action_history_details_fragment','ActionHistoryDetailsFragment',None,F),
   ('pt_settings_fragment','SettingsFragment',None,F), ('pt_timeout_fragment','TimeoutFragment',None,F),
   ('pt_version_fragment','VersionInfoFragment',None,F), ('pt_help_fragment','HelpFragment',None,F),
   ('pt_license_fragment','LicenseFragment',None,F), ('pt_privacy_fragment','PrivacyFragment',None,F),
   ('pt_imprint_fragment','ImprintFragment',None,F),
   ('pt_webview_fragment','WebViewFragment',None,F), ('pt_giro_express_welcome_fragment','GiroExpressWelcomeFragment',None,F),
   ('pt_intro_fragment','IntroFragment',None,F),
   ('pt_onboarding_activity','OnboardingActivity',None,'activity'),
   ('pt_cas_migration_activity','CasMigrationActivity',None,'activity'),
   ('pt_change_password_activity','ChangePasswordActivity',None,'activity'),
   ('pt_help_activity','HelpActivity',None,'activity'),
   ('pt_connection_transfer_activity','ConnectionTransferActivity',None,'activity'),
 ]),
 'pt_app_onboarding_nav_graph': ('pt_notification_permission_fragment', [
   ('pt_password_intro_fragment','PasswordIntroFragment',None,F), ('pt_create_password_fragment','CreatePasswordFragment',None,F),
   ('pt_confirm_password_fragment','ConfirmPasswordFragment',None,F), ('pt_biometric_fragment','BiometricFragment',None,F),
   ('pt_password_success_fragment','PasswordSuccessFragment',None,F),
   ('pt_notification_permission_fragment','NotificationPermissionFragment',None,F),
 ]),
 'pt_onboarding_nav_graph': ('pt_select_existing_device_fragment', [
   ('pt_select_existing_device_fragment','SelectExistingDeviceFragment',None,F),
   ('pt_select_registration_data_fragment','SelectRegistrationDataFragment',None,F),
   ('pt_select_bank_fragment','SelectBankFragment',None,F),
   ('pt_camera_permission_fragment','CameraPermissionFragment',None,F),
   ('pt_scan_connection_details_fragment','ScanConnectionDetailsFragment',None,F),
   ('pt_scan_connection_details_bluetooth_error_fragment','ScanConnectionDetailsBluetoothErrorFragment',None,F),
   ('pt_invalid_qr_code_bottom_sheet_fragment','InvalidQrCodeBottomSheet',None,'dialog'),
   ('pt_enter_connection_details_fragment','EnterConnectionDetailsFragment',None,F),
   ('pt_online_banking_credentials_intro_fragment','OnlineBankingCredentialsIntroFragment',None,F),
   ('pt_online_banking_credentials_fragment','OnlineBankingCredentialsFragment',None,F),
   ('pt_select_tan_medium_fragment','SelectTanMediumFragment',None,F),
   ('pt_enter_birthday_fragment','EnterBirthdayFragment',None,F),
   ('pt_enter_card_number_fragment','EnterCardNumberFragment',None,F),
   ('pt_request_sms_fragment','RequestSmsFragment',None,F),
   ('pt_request_sms_success_fragment','RequestSmsSuccessFragment',None,F),
   ('pt_request_letter_fragment','RequestLetterFragment',None,F),
   ('pt_request_letter_success_fragment','RequestLetterSuccessFragment',None,F),
   ('pt_change_initial_pin_create_fragment','ChangeInitialPinCreateFragment',None,F),
   ('pt_change_initial_pin_confirm_fragment','ChangeInitialPinConfirmFragment',None,F),
   ('pt_change_initial_cas_password_create_fragment','ChangeInitialCasPasswordCreateFragment',None,F),
   ('pt_change_initial_cas_password_confirm_fragment','ChangeInitialCasPasswordConfirmFragment',None,F),
   ('pt_activation_success_fragment','ActivationSuccessFragment',None,F),
   ('pt_connection_transfer_intro_fragment','ConnectionTransferIntroFragment','onboarding.connectiontransfer',F),
   ('pt_connection_transfer_bluetooth_fragment','ConnectionTransferBluetoothFragment','onboarding.connectiontransfer',F),
   ('pt_connection_transfer_bluetooth_error_fragment','ConnectionTransferBluetoothErrorFragment','onboarding.connectiontransfer',F),
   ('pt_connection_transfer_warning_fragment','ConnectionTransferWarningFragment',None,F),
   ('pt_connection_transfer_authorization_fragment','ConnectionTransferAuthorizationFragment',None,F),
   ('pt_webview_fragment','WebViewFragment',None,F),
 ]),
 'pt_relogin_nav_graph': ('pt_relogin_fragment', [('pt_relogin_fragment','ReloginFragment',None,F)]),
 'pt_change_password_nav_graph': ('pt_change_password_login', [
   ('pt_change_password_login','ChangePasswordLoginFragment',None,F), ('pt_change_password_create','ChangePasswordCreateFragment',None,F),
   ('pt_change_password_confirm','ChangePasswordConfirmFragment',None,F), ('pt_change_password_success','ChangePasswordSuccessFragment',None,F),
 ]),
 'pt_connection_transfer_nav_graph': ('pt_connection_transfer_select_fragment', [
   ('pt_connection_transfer_select_fragment','ConnectionTransferSelectFragment',None,F),
   ('pt_connection_transfer_bluetooth_fragment','ConnectionTransferBluetoothFragment','presentation.connectiontransfer',F),
   ('pt_connection_transfer_bluetooth_error_fragment','ConnectionTransferBluetoothErrorFragment','presentation.connectiontransfer',F),
   ('pt_connection_transfer_success_fragment','ConnectionTransferSuccessFragment',None,F),
 ]),
 'pt_cas_migration_nav_graph': ('pt_cas_migration_intro', [
   ('pt_cas_migration_intro','CasMigrationIntroFragment',None,F), ('pt_cas_migration_success','CasMigrationSuccessFragment',None,F),
   ('pt_cas_migration_errors','CasMigrationErrorsFragment',None,F),
 ]),
 'pt_help_nav_graph': ('pt_help_fragment', [
   ('pt_feature_tour_fragment','FeatureTourFragment',None,F), ('pt_help_fragment','HelpFragment',None,F),
   ('pt_version_fragment','VersionInfoFragment',None,F), ('pt_license_fragment','LicenseFragment',None,F),
   ('pt_privacy_fragment','PrivacyFragment',None,F), ('pt_webview_fragment','WebViewFragment',None,F),
 ]),
}
# arguments read by the Args classes under plain keys
args = {
 'pt_action_history_details_fragment': [('connectionId','long')],
 'pt_cas_connection_settings_fragment': [('connectionId','long')],
 'pt_cas_device_onboarding_camera_fragment': [('connectionId','long')],
 'pt_cas_device_onboarding_scan_fragment': [('connectionId','long')],
 'pt_cas_device_settings_fragment': [('connectionId','long'),('deviceAlias','string?'),('deviceId','string'),('manufacturer','string'),('model','string')],
 'pt_cas_group_change_devices_fragment': [('deviceGroupId','string')],
 'pt_cas_user_deactivation_fragment': [('bankName','string'),('contractId','string')],
}
src = subprocess.run(['grep','-rhoE',r'R\.id\.pt_[a-z_0-9]+_to_[a-z_0-9]+|\bpt_action_[a-z_0-9]+', root], capture_output=True, text=True).stdout.split()
actions = sorted({s.replace('R.id.','') for s in src})
dest_graph = {g: {d for d, *_ in v[1]} for g, v in graphs.items()}
placed = {g: {} for g in graphs}   # graph -> source dest -> [(action id, dest)]
glob = {g: [] for g in graphs}
unplaced = []
for a in actions:
    body = a[len('pt_action_'):] if a.startswith('pt_action_') else a[len('pt_'):]
    if body.startswith('global_'):
        target = 'pt_' + body[len('global_'):]
        for g in graphs:
            if target in dest_graph[g] or target == 'pt_password_authentication_nav_graph':
                glob[g].append((a, target))
        continue
    if '_to_' not in body: continue
    s, t = body.split('_to_', 1)
    t = re.sub('_remove_fragment$', '', t)
    s, t = 'pt_' + s, 'pt_' + t
    # a few destinations are named without the _fragment ending
    alld = set().union(*dest_graph.values())
    if s not in alld and s[:-len('_fragment')] in alld: s = s[:-len('_fragment')]
    if t not in alld and t[:-len('_fragment')] in alld: t = t[:-len('_fragment')]
    ok = False
    for g in graphs:
        if s in dest_graph[g] and t in dest_graph[g]:
            placed[g].setdefault(s, []).append((a, t)); ok = True
    if not ok:
        for g in graphs:
            if s in dest_graph[g]:
                placed[g].setdefault(s, []).append((a, t)); ok = True
                # the destination joins the source's graph
                for gg in graphs:
                    for d in graphs[gg][1]:
                        if d[0] == t and t not in dest_graph[g]:
                            graphs[g][1].append(d); dest_graph[g].add(t)
    if not ok:
        # no known source screen: a global action in each graph that holds the target
        for g in graphs:
            if t in dest_graph[g]:
                glob[g].append((a, t)); ok = True
    if not ok: unplaced.append(a)

outdir = os.path.join(base, 'res', 'navigation')
os.makedirs(outdir, exist_ok=True)
for g, (start, dests) in graphs.items():
    L = ['<?xml version="1.0" encoding="utf-8"?>',
         '<!-- Generated by src/build/gen_nav.py from the action ids the code navigates by; edit the script, not this file. -->',
         '<navigation xmlns:android="http://schemas.android.com/apk/res/android"',
         '    xmlns:app="http://schemas.android.com/apk/res-auto"',
         '    android:id="@+id/%s"' % g,
         '    app:startDestination="@+id/%s">' % start]
    for a, t in glob[g]:
        L.append('    <action android:id="@+id/%s" app:destination="@+id/%s" />' % (a, t))
    # Any screen may ask for the app password (BaseSheetFragment through the global action), so each
    # graph holds the password authentication graph.
    L += ['    <navigation android:id="@+id/pt_password_authentication_nav_graph"',
          '        app:startDestination="@+id/pt_password_authentication_fragment">',
          '        <fragment android:id="@+id/pt_password_authentication_fragment"',
          '            android:name="%s" />' % fq('PasswordAuthenticationFragment'),
          '    </navigation>']
    for d, cls, hint, kind in dests:
        L.append('    <%s android:id="@+id/%s"' % (kind, d))
        L.append('        android:name="%s"%s' % (fq(cls, hint), '>' if (placed[g].get(d) or args.get(d)) else ' />'))
        for name, typ in args.get(d, []):
            # "?" marks an argument whose Args class takes null (a device without an alias)
            L.append('        <argument android:name="%s" app:argType="%s"%s />' % (name, typ.rstrip('?'), ' app:nullable="true"' if typ.endswith('?') else ''))
        for a, t in placed[g].get(d, []):
            extra = ' app:popUpTo="@+id/%s" app:popUpToInclusive="true"' % d if a.endswith('_remove_fragment') else ''
            L.append('        <action android:id="@+id/%s" app:destination="@+id/%s"%s />' % (a, t, extra))
        if placed[g].get(d) or args.get(d):
            L.append('    </%s>' % kind)
    L.append('</navigation>')
    open(os.path.join(outdir, g + '.xml'), 'w').write('\n'.join(L) + '\n')
print('unplaced:', unplaced)
